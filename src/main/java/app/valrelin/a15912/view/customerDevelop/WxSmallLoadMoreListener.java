/*
 * On a load-more request, turns off pull-to-refresh on the fragment's layout and then loads with
 * isRefresh false.
 */
package app.valrelin.a15912.view.customerDevelop;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WxSmallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final WxSmallCustomerFragment fragment;

    WxSmallLoadMoreListener(WxSmallCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.mRefreshLayout.setEnableRefresh(false);
        fragment.onLoadData(false);
    }
}
