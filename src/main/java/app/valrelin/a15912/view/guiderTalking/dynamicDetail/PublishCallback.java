/*
 * Handles the publish response in SubmitLoadingActivity. On success it resets the activity's data
 * and builds an intent carrying the returned id, the summary given at construction and the
 * activity's picUrl. It sets that intent as the result and opens SubmitSuccessActivity with it. A
 * network error toasts and closes the page, and an unsuccessful response does nothing.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

class PublishCallback extends JsonResponseCallback {

    final SubmitLoadingActivity activity;
    final String summary;

    PublishCallback(SubmitLoadingActivity activity, Context mContext, String summary) {
        super(mContext);
        this.activity = activity;
        this.summary = summary;
    }

    @Override
    public void onSuccess(JSONObject response) {
        TwoDimensionCodeBean model = new TwoDimensionCodeBean(response);
        if (model.isSuccess()) {

            String id = model.getString("id");

            activity.resetData();
            Intent intent = new Intent();
            // Each of the three values is added as an extra only when non-empty, so the receiver
            // finds a missing extra rather than an empty string.
            if (!StringUtils.isEmpty(id)) {
                intent.putExtra("id", id);
            }

            if (!StringUtils.isEmpty(summary)) {
                intent.putExtra("summary", summary);
            }

            if (!StringUtils.isEmpty(activity.picUrl)) {
                intent.putExtra("picurl", activity.picUrl);
            }


            // The same intent serves as the activity result and as the request to open
            // SubmitSuccessActivity.
            intent.setClass(activity, SubmitSuccessActivity.class);
            // Result code 0 returns the same extras to the caller; it is set before this page closes.
            activity.setResult(0, intent);
            activity.openActivity(intent, true);

        }
    }

    @Override
    public void onError(VolleyError arg0) {
        ToastUtil.show(activity, "发表动态失败，请检查网络");
        activity.closeActivity();
    }
}
