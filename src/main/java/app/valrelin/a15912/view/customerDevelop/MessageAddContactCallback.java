/*
 * Permission callback used by MessageAddActivity before opening the contact screen. When
 * permission is granted, it hides the keyboard, records an analytics event, and starts
 * ContactAddActivity with an empty keyword and request code 9. A denial does nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.umeng.analytics.MobclickAgent;

class MessageAddContactCallback implements PermissionCallback {
    final MessageAddActivity activity;

    MessageAddContactCallback(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String s) {
        activity.hideKeyboard();
        MobclickAgent.onEvent(activity, "SMSInvitePhoneContactsEvent");
        Intent intent = new Intent(activity, ContactAddActivity.class);
        intent.putExtra("key_word", "");
        activity.openPage(intent, 0x9, false);
    }

    @Override
    public void onDenied(String s) {

    }
}
