/*
 * Responds to a pull or automatic refresh of the layout by calling loadData(true), the refresh
 * counterpart of the call in LoadMoreListener.
 */
package app.valrelin.client.view.distribution.detailrecord;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    private final CommissionDetailRecordActivity activity;

    RefreshListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadData(true);
    }
}
