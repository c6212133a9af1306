/*
 * Checks the number typed into the add/edit dialog. Leading and trailing whitespace and inner
 * spaces are removed. An empty value or one that fails the mobile check gets a toast, and a number
 * already in addedMobiles is refused. Otherwise checkMobile is called with the bean being edited,
 * or null for a new entry, unless a check is already running.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;
import android.widget.EditText;

import app.valrelin.a15912.model.javabean.BaseBean;

import com.u1city.androidframe.common.text.MobileUtils;
import com.u1city.androidframe.common.toast.ToastUtil;

class MobileAddClickListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;
    final EditText input;
    final BaseBean bean;

    MobileAddClickListener(CustomerInvitationActivity activity, EditText input, BaseBean bean) {
        this.activity = activity;
        this.input = input;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        String mobile = input.getText().toString().trim();
        // " 138 0000 0000 " becomes "13800000000", the space-free form the duplicate check
        // compares against.
        mobile = mobile.replace(" ", "");
        if (mobile.length() == 0) {
            ToastUtil.show(activity, "请输入手机号！");
        } else if (MobileUtils.isMobileNumber(mobile)) {

            if (activity.addedMobiles.containsKey(mobile)) {
                ToastUtil.show(activity, "您已添加该手机号,请勿重复添加");
                return;
            }
            //添加或修改时先请求网络判断该号码是否已注册，成功后关闭对话框
            if (!activity.isRequesting) {
                // isRequesting keeps a second tap from starting another check; the add-mobile
                // callback clears it when any reply arrives.
                activity.checkMobile(mobile, bean);
            }
        } else {
            ToastUtil.show(activity, "手机号码格式不正确！");
        }
    }
}
