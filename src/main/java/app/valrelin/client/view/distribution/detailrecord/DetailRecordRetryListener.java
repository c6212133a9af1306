/*
 * Connects the status view's retry button to the activity's load state helper, so a tap on retry
 * asks that helper to reload.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

import app.valrelin.a15912.view.achievement.StatusViewHelper;

class DetailRecordRetryListener implements StatusViewHelper.OnRetryListener {

    private final CommissionDetailRecordActivity activity;

    DetailRecordRetryListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRetryClick(View v) {
        activity.loadStateHelper.reload();
    }

}
