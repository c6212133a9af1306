/*
 * Button listener for a BottomDialog on CustomerTagActivity. It only dismisses the dialog, leaving
 * the activity open and its state unchanged.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.view.customView.BottomDialog;

class DialogDismissClickListener implements View.OnClickListener {
    final CustomerTagActivity activity;
    final BottomDialog dialog;

    DialogDismissClickListener(CustomerTagActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
