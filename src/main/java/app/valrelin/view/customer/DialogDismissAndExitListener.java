/*
 * A click handler for the bottom dialog that dismisses the dialog first and then finishes the
 * customer detail activity.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.view.customView.BottomDialog;

class DialogDismissAndExitListener implements View.OnClickListener {

    final CustomerInfoDetailActivity activity;
    final BottomDialog dialog;

    DialogDismissAndExitListener(CustomerInfoDetailActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finishActivity();
    }
}
