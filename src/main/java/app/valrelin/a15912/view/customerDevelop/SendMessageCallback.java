/*
 * Callback for the invitation SMS request. A successful response resets the stored
 * EXTRA_SEND_SUCCEED_MOBILES preference to an empty string. A failure clears activity.requesting
 * so another request can start.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.common.prefs.PrefsUtils;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class SendMessageCallback extends HttpCallback {
    final MessageAddActivity activity;

    SendMessageCallback(MessageAddActivity activity, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) {

        if (response.isSuccess()) {

            PrefsUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }

    @Override
    public void onError(int errorType) {

    }

    @Override
    public void onFailure(HttpResult response) {

        activity.requesting = false;

        if ("001".equals(response.getCode())) {

        }
    }
}
