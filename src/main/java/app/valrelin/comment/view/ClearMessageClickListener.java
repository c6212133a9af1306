/*
 * Asks CommentMessageActivity to clear all messages, then dismisses the confirmation dialog if it
 * is still showing. The clear call comes before the dialog check, so it runs either way.
 */
package app.valrelin.comment.view;

import android.app.AlertDialog;
import android.view.View;

class ClearMessageClickListener implements View.OnClickListener {
    final CommentMessageActivity activity;
    final AlertDialog dialog;

    ClearMessageClickListener(CommentMessageActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.clearAllMessages();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
