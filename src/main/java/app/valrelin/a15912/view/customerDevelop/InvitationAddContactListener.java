/*
 * Once permission is granted, hides the keyboard, logs an analytics event and opens the contact
 * picker with an empty key_word extra. Denial does nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.umeng.analytics.MobclickAgent;

class InvitationAddContactListener implements PermissionCallback {
    final CustomerInvitationActivity activity;

    InvitationAddContactListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String permissionName) {
        activity.hideKeyboard();
        //统计用户 通过手机通讯录添加的事件
        MobclickAgent.onEvent(activity, "SMSInvitePhoneContactsEvent");
        //跳转至添加系统通讯录联系人界面
        Intent intent = new Intent(activity, ContactAddActivity.class);
        intent.putExtra("key_word", "");
        activity.openPage(intent, 9, false);
    }

    @Override
    public void onDenied(String permissionName) {
    }
}
