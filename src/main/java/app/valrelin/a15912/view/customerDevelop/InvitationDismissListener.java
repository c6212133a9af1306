/*
 * Forwards every dismissal of the attached dialog to the activity's onPopupDismissed, which holds
 * all of the handling.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.DialogInterface;

class InvitationDismissListener implements DialogInterface.OnDismissListener {
    final CustomerInvitationActivity activity;

    InvitationDismissListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onPopupDismissed();
    }
}
