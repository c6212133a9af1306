/*
 * When the origin popup is dismissed, puts the origin sort label back into its collapsed state
 * through setSortViewExpanded with false.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.widget.PopupWindow;

class OriginDismissListener implements PopupWindow.OnDismissListener {

    private final CommissionDetailRecordActivity activity;

    OriginDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setSortViewExpanded(activity.mTvSortByOri, false);
    }

}
