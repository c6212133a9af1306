/*
 * Sends a click on the origin filter view to the origin popup's onDismiss method.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

class OriginFilterClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    OriginFilterClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.originPopup.onDismiss();
    }

}
