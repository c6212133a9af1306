/*
 * Dismiss listener holding a MessageAddActivity reference. Its onDismiss body is empty, so closing
 * the dialog it is attached to runs no further code here.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    final MessageAddActivity activity;

    DialogDismissListener(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {

    }
}
