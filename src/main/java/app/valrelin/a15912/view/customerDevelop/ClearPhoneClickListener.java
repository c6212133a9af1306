/*
 * Click handler for MessageAddActivity that empties the phone input and then dismisses the
 * activity's current dialog.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {

    final MessageAddActivity activity;

    ClearPhoneClickListener(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editPhone.setText("");
        activity.dialog.dismiss();
    }
}
