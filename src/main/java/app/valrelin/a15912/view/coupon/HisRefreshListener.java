package app.valrelin.a15912.view.coupon;

class HisRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final VouchersListHisFragment fragment;

    HisRefreshListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        // Refresh passes true and load-more passes false to the same loader.
        fragment.loadData(true);
    }
}
