/*
 * When the type popup is dismissed, puts the type sort label back into its collapsed state through
 * setSortViewExpanded with false.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.widget.PopupWindow;

class TypeDismissListener implements PopupWindow.OnDismissListener {

    private final CommissionDetailRecordActivity activity;

    TypeDismissListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setSortViewExpanded(activity.mTvSortByType, false);
    }

}
