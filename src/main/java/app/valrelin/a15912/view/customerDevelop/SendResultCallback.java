/*
 * Shows a toast for the result of a send request: a success message on success, a failure message
 * for status code 1, and the library's generic error for any other status.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class SendResultCallback extends HttpCallback {
    private final SMSendListActivity activity;

    SendResultCallback(SMSendListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult t) throws Exception {
        ToastUtil.show(activity, "发送成功!");
    }

    @Override
    public void onError(int statusCode) {
        if (statusCode == 1) {
            ToastUtil.show(activity, "发送失败!");
        } else {
            ToastUtil.showError(activity);
        }
    }
}
