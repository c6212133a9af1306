/*
 * A pull-to-refresh gesture on the small-customer fragment starts a refreshing load through
 * onLoadData(true).
 */
package app.valrelin.a15912.view.customerDevelop;

class WxSmallRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final WxSmallCustomerFragment fragment;

    WxSmallRefreshListener(WxSmallCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.onLoadData(true);
    }
}
