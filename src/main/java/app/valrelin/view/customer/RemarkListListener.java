/*
 * Set on the remark list as both its pull-to-refresh listener and its last-item listener.
 */
package app.valrelin.view.customer;

import android.widget.ListView;

import com.u1city.module.pulltorefresh.PullToRefreshBase;

/**
 * Pull to reload the remarks from the first page; reaching the last one loads the next page.
 */
class RemarkListListener implements PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener {
    final RemarkMessageActivity activity;

    RemarkListListener(RemarkMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        activity.loadRemarks(true);
    }

    @Override
    public void onLastItemVisible() {
        // false asks for the next page; loadRemarks skips the request once every remark counted by
        // total is shown.
        activity.loadRemarks(false);
    }
}
