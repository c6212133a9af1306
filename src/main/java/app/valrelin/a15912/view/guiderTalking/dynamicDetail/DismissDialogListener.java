/*
 * Dialog button handler that only dismisses the dialog and leaves the activity's state alone,
 * unlike CancelSendListener.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SubmitLoadingActivity activity;

    DismissDialogListener(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
