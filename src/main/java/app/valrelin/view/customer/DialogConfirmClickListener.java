/*
 * Confirm button of a BottomDialog on CustomerTagActivity. It dismisses the dialog first, then has
 * the activity prepare its exit and finish, the same two steps TagSaveClickListener takes when not
 * editing.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.view.customView.BottomDialog;

class DialogConfirmClickListener implements View.OnClickListener {
    final CustomerTagActivity activity;
    final BottomDialog dialog;

    DialogConfirmClickListener(CustomerTagActivity activity, BottomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.prepareExit();
        this.activity.finishPage();
    }
}
