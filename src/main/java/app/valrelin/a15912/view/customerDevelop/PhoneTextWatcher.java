/*
 * Formats MessageAddActivity's phone field as 3-4-4 digits joined by " - " while the user types.
 * It enables the send button only when the stripped digits form a mobile number. beforeTextChanged
 * saves the old text, onTextChanged compares against it to add or remove separators, and
 * afterTextChanged publishes the plain digits to activity.phoneNumber.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.text.Editable;
import android.text.TextWatcher;

import com.u1city.androidframe.common.text.MobileUtils;

class PhoneTextWatcher implements TextWatcher {
    final MessageAddActivity activity;

    PhoneTextWatcher(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        activity.previousText = text.toString();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int add) {

        // Only single-character edits are formatted. The setText calls below replace the whole
        // text, which reports a larger count, so their own nested callback is skipped here.
        if (add <= 1) {

            if (text.length() > activity.previousText.length()) {

                switch (start) {

                    case 3://当输入到 185 时 变为185 - 6加- 所以是11 所以要在10之前处理
                        // Typing the fourth digit: "185" plus "6" becomes "185 - 6". replace
                        // strips the old text to isolate the new character.
                        activity.editPhone.setText(activity.previousText + " - " + text.toString().replace(activity.previousText, ""));

                        break;

                    case 10:

                        activity.editPhone.setText(activity.previousText + " - "
                                + text.toString().replace(activity.previousText, ""));

                        break;

                }


            } else {

                switch (start) {

                    case 6://11-3-3 要在这里干掉空格

                        activity.editPhone.setText(text.toString().replace(" - ", ""));

                        break;

                    case 13:

                        // Deleting at index 13: "185 - 6789 - " loses its trailing " - " and
                        // becomes "185 - 6789".
                        activity.editPhone.setText(text.toString().substring(0, text.length() - 3));
                        break;
                }


            }


        }


    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (MobileUtils.isMobileNumber(editable.toString().replace(" - ", ""))) {

            activity.phoneNumber = editable.toString().replace(" - ", "");

            activity.btnSendMsg.setEnabled(true);

        } else {

            activity.btnSendMsg.setEnabled(false);
        }

        // setText moves the cursor to the start, so it is put back at the end after each change.
        activity.editPhone.setSelection(activity.editPhone.length());
    }
}
