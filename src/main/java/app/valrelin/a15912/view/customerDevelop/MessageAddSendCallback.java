/*
 * Permission callback that, once permission is granted, checks whether the number stored in
 * activity.phoneNumber is already registered, which decides whether an invitation is sent. A
 * denial does nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import com.u1city.androidframe.common.permission.PermissionCallback;

class MessageAddSendCallback implements PermissionCallback {
    final MessageAddActivity activity;

    MessageAddSendCallback(MessageAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String s) {
        activity.checkPhoneRegistered(activity.phoneNumber);
    }

    @Override
    public void onDenied(String s) {

    }
}
