package app.valrelin.a15912.view.analysis;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ProductAnalysisActivity activity;

    LoadMoreListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    /**
     * setEnableRefresh(false) is called before fetching the next page. showAnalysis and showError
     * both call setEnableRefresh(true) afterwards.
     */
    @Override
    public void onLoadMoreRequested() {
        this.activity.mRefreshLayout.setEnableRefresh(false);
        this.activity.loadData(false);
    }
}
