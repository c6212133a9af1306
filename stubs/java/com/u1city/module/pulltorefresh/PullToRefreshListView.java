// Stand-in for the maker framework's pull-to-refresh list: a ListView whose first header row is the loading header.
package com.u1city.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * The loading header sits in the list as its first header row, so list positions run one
 * ahead of adapter positions.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context);
    }

    @Override
    protected void addHeader(View headerView) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(headerView);
        getRefreshableView().addHeaderView(frame, null, false);
    }
}
