/*
 * A click handler that only dismisses the bottom dialog; unlike the dismiss-and-exit listener, it
 * leaves the activity open.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.view.customView.BottomDialog;

class DialogDismissListener implements View.OnClickListener {

    final CustomerInfoDetailActivity activity;
    final BottomDialog dialog;

    DialogDismissListener(CustomerInfoDetailActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
