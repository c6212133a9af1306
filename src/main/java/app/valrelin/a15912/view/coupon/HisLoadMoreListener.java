/*
 * Loads the next page of history when the list asks for more, passing false so the current rows
 * are not treated as a refresh.
 */
package app.valrelin.a15912.view.coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HisLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final VouchersListHisFragment fragment;

    HisLoadMoreListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.loadData(false);
    }
}
