package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

class TimeFilterClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    TimeFilterClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike DateFilterClickListener, this leaves selectedYear and selectedMonth untouched.
        activity.timePopup.onDismiss();
    }

}
