// Stand-in for the maker framework's pull-to-refresh grid.
package com.u1city.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** Holds a GridView; its column count comes from android:numColumns on this view (default 1). */
public class PullToRefreshHeadableGridView extends PullToRefreshBase<GridView> {

    public PullToRefreshHeadableGridView(Context context) {
        super(context);
    }

    public PullToRefreshHeadableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView grid = new GridView(context);
        grid.setNumColumns(attrs == null ? 1
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "numColumns", 1));
        return grid;
    }
}
