/*
 * Cancel button of the month popup; onDismiss is a plain dismiss, so SortByTimeDismissListener
 * still runs as it does for any other close.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

class TimeCancelClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    TimeCancelClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike TimeConfirmClickListener, this leaves selectedYear and selectedMonth untouched.
        activity.timePopup.onDismiss();
    }

}
