/*
 * Confirm handler for the send-success dialog. It closes the dialog, broadcasts
 * action_send_message_success to any registered receivers, then calls the activity's
 * onSendFinished.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;
import android.view.View;

class SendSuccessClickListener implements View.OnClickListener {
    final MessageAddActivity activity;

    SendSuccessClickListener(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("action_send_message_success");
        activity.sendBroadcast(intent);
        activity.onSendFinished();
    }
}
