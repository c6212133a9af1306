/*
 * Reloads the expired list on pull-to-refresh, passing true to loadData so the request is marked
 * as a refresh rather than a next-page load.
 */
package app.valrelin.a15912.view.liveShow;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ExpiredListRefreshListener implements OnRefreshListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListRefreshListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadData(true);
    }
}
