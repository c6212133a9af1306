/*
 * Handles the check of whether a phone number is already registered before inviting it. A success
 * with isExist equal to 1 shows a "registered" toast, and any other value sends the invitation to
 * the captured phone. Each of the three callbacks clears activity.requesting, releasing the
 * in-flight flag so another check can start.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import org.json.JSONException;

class PhoneRegisterCheckCallback extends HttpCallback {
    final MessageAddActivity activity;
    final String phone;

    PhoneRegisterCheckCallback(MessageAddActivity activity, Context context, boolean showLoading, boolean cancelable, String phone) {
        super(context, showLoading, cancelable);
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(HttpResult response) {

        if (response.isSuccess()) {
            try {

                if (NumberUtils.toInt(response.getString("isExist")) == 1) {
                    ToastUtil.show(activity, "该手机号码已注册！");
                } else {
                    activity.sendInvitation(phone);
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Reached whether or not the response was a success and whether or not reading isExist
        // threw.
        activity.requesting = false;
    }

    @Override
    public void onError(int errorType) {
        ToastUtil.show(activity, "操作失败，请稍候再试！");

        activity.requesting = false;
    }

    @Override
    public void onFailure(HttpResult response) {

        activity.requesting = false;

        // Code "001" gets the generic retry toast, and any other failure code shows the server's
        // own message.
        if ("001".equals(response.getCode())) {
            ToastUtil.show(activity, "操作失败，请稍候再试！");

        } else {
            ToastUtil.show(activity, response.getMessage());
        }


    }
}
