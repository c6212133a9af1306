// Stand-in for BaseRecyclerViewAdapterHelper 2.x's load-more footer: a layout with a loading, a failed and an end view.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The footer under a paged list. A subclass names its layout and the three views in it; the
 * adapter shows the one that fits the load-more state.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();

    public void convert(BaseViewHolder holder, int status) {
        // The loading view is shown in the default state too. The real footer hides all three
        // views until loading starts.
        show(holder, getLoadingViewId(), status == STATUS_DEFAULT || status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END);
    }

    private void show(BaseViewHolder holder, int viewId, boolean shown) {
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
