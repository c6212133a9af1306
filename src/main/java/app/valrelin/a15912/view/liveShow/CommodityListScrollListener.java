/*
 * Loads the next goods page with the current keyword once the list cannot scroll further down
 * (canScrollVertically(1) is false). This happens only when some goods are loaded, fewer than
 * totalCount are present and no load is running, and pageIndex is incremented before loading.
 */
package app.valrelin.a15912.view.liveShow;

import android.support.v7.widget.RecyclerView;

class CommodityListScrollListener extends RecyclerView.OnScrollListener {
    final LiveShowCommodityActivity activity;

    CommodityListScrollListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1))
            if ((this.activity.goodsList.size() > 0) && (this.activity.goodsList.size() < this.activity.totalCount) && (!this.activity.isLoading)) {
                this.activity.pageIndex = (1 + this.activity.pageIndex);
                this.activity.loadCommodity(this.activity.keyword);
            }
    }
}
