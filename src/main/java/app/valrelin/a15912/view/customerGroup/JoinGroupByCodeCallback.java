/*
 * Handles the reply to joining a group by code. On success it finishes the open
 * CustomerGroupActivity through its static instance, opens the detail screen for the group whose
 * id the response returns, and closes this page. Otherwise it prompts a retry and enables the
 * confirm button again.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;
import com.u1city.module.common.LogUtil;

import org.json.JSONObject;

class JoinGroupByCodeCallback extends JsonResponseCallback {
    private final SetCustomerGroupNameActivity activity;

    JoinGroupByCodeCallback(SetCustomerGroupNameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject response) {
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(response);
        if (bean.isSuccess()) {
            ToastUtil.show(activity, "加入成功");
            // CustomerGroupActivity.instance must be non-null here, or this line throws before any
            // navigation happens.
            CustomerGroupActivity.instance.finish();
            // The navigator receives a bean that carries only the groupId returned by the server.
            CustomerGroupBean groupBean = new CustomerGroupBean();
            groupBean.setGroupId(bean.getString("groupId"));
            CustomerDetailNavigator.navigate(activity, groupBean, 2);
            activity.finishPage();
        } else {
            ToastUtil.show(activity, "加入失败，请重新加入");
            activity.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error logs the error and enables the button again, but shows no toast.
        activity.confirmButton.setEnabled(true);
        LogUtil.debug("setCustomerGroupNameActivity", error.toString());
    }
}
