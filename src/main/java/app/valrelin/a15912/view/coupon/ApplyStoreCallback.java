/*
 * Parses the storeList field of a reply into SubbranchInfoBean rows and passes them, with the
 * reply's total, to ApplyStoreActivity.showStoreList. An error status only calls
 * onLoadStoreFailed, so the status code itself never reaches the activity.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;

import app.valrelin.a15912.model.javabean.coupon.SubbranchInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.List;

/**
 * This is an HttpCallback, not an Rx subscriber; results go straight into the activity.
 */
class ApplyStoreCallback extends HttpCallback {
    final ApplyStoreActivity activity;

    ApplyStoreCallback(ApplyStoreActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        List<SubbranchInfoBean> datas = JsonHelper.getInstance().fromJsonList(response.getString("storeList"), SubbranchInfoBean.class);
        // isRefresh is read when the response arrives, not when the request was sent.
        activity.showStoreList(datas, response.getTotal(), activity.isRefresh);
    }

    @Override
    public void onError(int statusCode) {
        activity.onLoadStoreFailed();
    }
}
