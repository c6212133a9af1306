/*
 * Dismisses the given AlertDialog on click and does nothing else; the isShowing check skips the
 * dismiss when the dialog is already closed.
 */
package app.valrelin.comment.view;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final CommentMessageActivity activity;
    final AlertDialog dialog;

    CancelDialogClickListener(CommentMessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
