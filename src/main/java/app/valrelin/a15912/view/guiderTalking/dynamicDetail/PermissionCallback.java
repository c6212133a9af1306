/*
 * Receives the result of the permission request made by AddingToolbarClickListener's picture icon.
 * When permission is granted it opens PicActivity in "editing" mode with request code 3 through
 * the owner's activity, and when it is denied it shows a toast.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;

import com.u1city.androidframe.common.toast.ToastUtil;

class PermissionCallback implements com.u1city.androidframe.common.permission.PermissionCallback {
    final AddingToolbarClickListener owner;

    PermissionCallback(AddingToolbarClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted(String permission) {
        Intent intent = new Intent(owner.activity, PicActivity.class);
        intent.putExtra("photo", "editing");
        owner.activity.openPage(intent, 3, false);
    }

    @Override
    public void onDenied(String permission) {
        ToastUtil.show(owner.activity, "权限请求失败");
    }
}
