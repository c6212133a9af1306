/*
 * Handler callback for MessageAddActivity: a message whose what equals 1 refreshes the activity's
 * view. Returning false lets the Handler go on to its own handleMessage for every message.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.os.Handler;
import android.os.Message;

class MessageAddHandlerCallback implements Handler.Callback {
    final MessageAddActivity activity;

    MessageAddHandlerCallback(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        if (msg.what == 1) {
            activity.refreshView();
        }

        return false;
    }
}
