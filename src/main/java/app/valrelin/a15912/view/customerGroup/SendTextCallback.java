/*
 * Last step of a mass message: it reports how the send request went and, on success, finishes
 * SendToAllActivity. Finishing it means Back no longer returns to the message screen.
 */
package app.valrelin.a15912.view.customerGroup;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/** Tells how the message to many customers went; sent, the screen closes. */
class SendTextCallback extends HttpCallback {
    private final SendToAllActivity activity;

    SendTextCallback(SendToAllActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult result) {
        activity.showToast("发送成功");
        activity.finish();
    }

    @Override
    public void onError(int statusCode) {
        activity.showToast("发送失败");
    }
}
