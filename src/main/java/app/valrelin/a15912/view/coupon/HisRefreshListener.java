/*
 * Reloads history from the start on pull-to-refresh by calling the fragment's loader with refresh
 * set to true.
 */
package app.valrelin.a15912.view.coupon;

class HisRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final VouchersListHisFragment fragment;

    HisRefreshListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadData(true);
    }
}
