/*
 * Passes handler messages whose what is 1 to the activity's handleRefreshMessage and ignores the
 * rest. Returning false lets the Handler's own handleMessage still run for every message.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.os.Handler;
import android.os.Message;

class InvitationHandlerCallback implements Handler.Callback {
    final CustomerInvitationActivity activity;

    InvitationHandlerCallback(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            activity.handleRefreshMessage();
        }
        return false;
    }
}
