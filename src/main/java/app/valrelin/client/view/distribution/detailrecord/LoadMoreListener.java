/*
 * Asks for the next page when the list reaches its end by calling loadData(false), the non-refresh
 * counterpart of the call in RefreshListener.
 */
package app.valrelin.client.view.distribution.detailrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    private final CommissionDetailRecordActivity activity;

    LoadMoreListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }

}
