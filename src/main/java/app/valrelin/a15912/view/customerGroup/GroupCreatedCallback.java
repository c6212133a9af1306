/*
 * Reads the server's answer to a group-creation request: on success it shows "Created
 * successfully", broadcasts "refresh_customer_group" so receivers on that action reload, and
 * closes the activity; otherwise it shows the server's message, and a network failure shows the
 * network-error toast.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;
import android.content.Intent;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

/** Ends making a group: the groups list reloads and the screen closes; a refusal is told. */
class GroupCreatedCallback extends JsonResponseCallback {
    private final Activity activity;

    GroupCreatedCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The raw response is wrapped in a TwoDimensionCodeBean only to read its success flag and
        // message.
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(response);
        if (bean.isSuccess()) {
            ToastUtil.show(activity, "创建成功");
            // The broadcast is sent before finish, while the activity can still send it.
            activity.sendBroadcast(new Intent("refresh_customer_group"));
            activity.finish();
        } else {
            ToastUtil.show(activity, bean.getMessage());
        }
    }

    @Override
    public void onError(VolleyError error) {
        ToastUtil.showNetworkError(activity);
    }
}
