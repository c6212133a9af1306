/*
 * Dismisses the activity's confirmDialog on click with no isShowing check, so the dialog must
 * exist when this fires.
 */
package app.valrelin.comment.view;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final CommentBlackListActivity activity;

    DismissDialogClickListener(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
    }
}
