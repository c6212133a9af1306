package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.common.preference.PreferenceUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.ResultCallback;

class SendMessageCallback extends ResultCallback {
    final MessageAddActivity activity;

    SendMessageCallback(MessageAddActivity activity, Context context, boolean z, boolean z2) {
        super(context, z, z2);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(HttpResult response) {

        if (response.isSuccess()) {

            // On success the stored sent-mobiles value is emptied. In this class, requesting is
            // reset only in onRequestFailure.
            PreferenceUtil.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "");
        }
    }

    @Override
    public void onRequestError(int errorType) {

    }

    @Override
    public void onRequestFailure(HttpResult response) {

        // Clearing the flag on failure lets the user send again.
        activity.requesting = false;

        if ("001".equals(response.getCode())) {

        }
    }
}
