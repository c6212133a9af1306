/*
 * Sends a click on the type filter view to the type popup's onDismiss method.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

class TypeFilterClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    TypeFilterClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.typePopup.onDismiss();
    }

}
