/*
 * Once permission is granted, joins the content of every mobileList entry into one comma-separated
 * string and passes it to sendInvitation. A null or empty list shows a prompt to add contacts
 * instead. Denial does nothing.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.javabean.BaseBean;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;

class InvitationContentListener implements PermissionCallback {
    final CustomerInvitationActivity activity;

    InvitationContentListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(String permission) {
        if (activity.mobileList != null && activity.mobileList.size() > 0) {
            String mobiles = "";
            for (int i = 0; i < activity.mobileList.size(); i++) {
                BaseBean bean = activity.mobileList.get(i);
                // A comma goes in only once mobiles is non-empty, so contents "a", "b", "c" give
                // "a,b,c". If the first content is empty, the second gets no leading comma.
                if (!StringUtils.isEmpty(mobiles))
                    mobiles += "," + bean.getContent();
                else
                    mobiles += bean.getContent();
            }
            activity.sendInvitation(mobiles);
        } else {
            ToastUtil.show(activity, "请添加联系人！");
        }
    }

    @Override
    public void onDenied(String permission) {

    }
}
