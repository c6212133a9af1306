// Stand-in for the maker framework's pull-to-refresh list with swipe menus on its rows.
package com.u1city.module.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.u1city.module.swipemenu.SwipeMenuListView;

/** Holds a {@link SwipeMenuListView}; list positions equal adapter positions. */
public class PullToRefreshSwipeListView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context, AttributeSet attrs) {
        return new SwipeMenuListView(context);
    }
}
