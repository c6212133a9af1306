/*
 * Pages through the group list on CustomerGroupActivity's state: it compares the loaded groups
 * with the server's total, bumps the page index and asks for the next page, or shows the
 * end-of-list view once everything is in.
 */
package app.valrelin.a15912.view.customerGroup;

import com.u1city.module.pulltorefresh.PullToRefreshBase;

/**
 * Loads the next page of groups when the last row shows, while the server has more; after the
 * last page it appends the end-of-list footer once.
 */
class LastItemListener implements PullToRefreshBase.OnLastItemVisibleListener {
    private final CustomerGroupActivity activity;

    LastItemListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        // With 20 groups loaded and a total of 45, the next page is requested; at 45 of 45 the
        // else branch runs.
        if (activity.groupList.size() < activity.totalGroups) {
            // The index is advanced before the request, so loadGroups asks for the following page.
            activity.pageIndex++;
            activity.loadGroups(false);
        } else if (!activity.isNoData) {
            activity.showEmptyView();
        }
    }
}
