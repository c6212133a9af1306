/*
 * When the time sort popup is dismissed, puts the time sort label back into its collapsed state
 * through setSortViewExpanded with false.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.widget.PopupWindow;

class SortByTimeDismissListener implements PopupWindow.OnDismissListener {

    private final CommissionDetailRecordActivity activity;

    SortByTimeDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setSortViewExpanded(activity.mTvSortByTime, false);
    }

}
