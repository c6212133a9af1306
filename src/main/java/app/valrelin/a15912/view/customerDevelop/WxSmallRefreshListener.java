package app.valrelin.a15912.view.customerDevelop;

/**
 * Pull-to-refresh hook for the fragment.
 */
class WxSmallRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final WxSmallCustomerFragment fragment;

    WxSmallRefreshListener(WxSmallCustomerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // true asks the presenter to reset the page index before loading.
        fragment.onLoadData(true);
    }
}
