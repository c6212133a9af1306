package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

/**
 * Any click on the attached view is forwarded to onNavigationClick.
 */
class ActivityClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    ActivityClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNavigationClick();
    }

}
