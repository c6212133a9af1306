/*
 * Pull-to-refresh handler for ProductAnalysisActivity; every refresh, including the one
 * autoRefresh starts, reloads the first page through loadData(true).
 */
package app.valrelin.a15912.view.analysis;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ProductAnalysisActivity activity;

    RefreshListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        this.activity.loadData(true);
    }
}
