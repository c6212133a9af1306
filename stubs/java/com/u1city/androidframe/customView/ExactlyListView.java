// Stand-in for the maker framework's full-height list: a ListView as tall as all its rows, for use inside another scrolling view.
package com.u1city.androidframe.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ExactlyListView extends ListView {

    public ExactlyListView(Context context) {
        super(context);
    }

    public ExactlyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
