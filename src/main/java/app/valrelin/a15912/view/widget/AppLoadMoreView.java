/*
 * Each id names a view inside view_app_load_more; the library finds the three views by these ids
 * and shows the one that matches the list's paging state.
 */
package app.valrelin.a15912.view.widget;

import app.valrelin.a15912.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's footer under paged lists: a loading, a failed and an end view in one layout.
 */
public class AppLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_app_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
