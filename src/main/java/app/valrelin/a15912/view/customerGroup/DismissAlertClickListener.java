/*
 * Click handler that dismisses the AlertDialog passed to its constructor whenever the bound view
 * is clicked.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;

class DismissAlertClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final AlertDialog dialog;

    DismissAlertClickListener(CustomerGroupActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
