/*
 * Forwards send-button clicks to the activity's onSendButtonClick without checks of its own.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

class SendButtonClickListener implements View.OnClickListener {
    private final SMSendListActivity activity;

    SendButtonClickListener(SMSendListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onSendButtonClick();
    }
}
