/*
 * Handles the HTTP result of sending a coupon from the customer picker. Despite its name, it is an
 * HttpCallback rather than an Rx subscriber.
 */
package app.valrelin.a15912.view.coupon;

import android.app.Activity;
import android.content.Context;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class SendResultSubscriber extends HttpCallback {
    final ChooseCustomerActivity activity;

    SendResultSubscriber(ChooseCustomerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The message depends on sendToAll: for example, 3 selected gives "已给3位顾客发放了" plus the coupon
     * type name. Setting RESULT_OK before closing tells the opener that coupons were sent.
     */
    @Override
    public void onSuccess(HttpResult response) {
        String name;
        if (activity.sendToAll) { // 全部
            name = "发放成功！\n" + "已给所有顾客发放了" + activity.couponTypeName;
        } else { // 一部分
            name = "发放成功！\n" + "已给" + activity.selectedCount + "位顾客发放了" + activity.couponTypeName;
        }
        ToastUtil.showLong(activity, name);
        activity.setResult(Activity.RESULT_OK);
        activity.closePage();
    }

    /**
     * On failure the page stays open, so the user can retry.
     */
    @Override
    public void onError(int statusCode) {
        activity.showToast("发送失败！");
    }
}
