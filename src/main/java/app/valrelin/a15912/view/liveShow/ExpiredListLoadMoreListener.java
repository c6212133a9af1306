/*
 * Loads the next page of the expired list when the adapter asks for more. Pull-to-refresh is
 * disabled first so a refresh cannot start during the load-more request.
 */
package app.valrelin.a15912.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExpiredListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListLoadMoreListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        this.activity.mRefreshLayout.setEnableRefresh(false);
        this.activity.loadData(false);
    }
}
