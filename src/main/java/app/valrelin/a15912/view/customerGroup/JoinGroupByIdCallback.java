/*
 * Handles the reply to joining a group whose id is already known. It follows the code-based join,
 * but it navigates with the id given to the constructor instead of one read from the response, and
 * a transport error also shows the retry toast.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

class JoinGroupByIdCallback extends JsonResponseCallback {
    private final SetCustomerGroupNameActivity activity;
    private final String groupId;

    JoinGroupByIdCallback(SetCustomerGroupNameActivity activity, Context context, String groupId) {
        super(context);
        this.activity = activity;
        this.groupId = groupId;
    }

    @Override
    public void onSuccess(JSONObject response) {
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(response);
        if (bean.isSuccess()) {
            ToastUtil.show(activity, "加入成功");
            // The static activity instance is finished first, so it must be set when this callback
            // runs.
            CustomerGroupActivity.instance.finish();
            // Only the group id is filled in on the bean handed to CustomerDetailNavigator.
            CustomerGroupBean groupBean = new CustomerGroupBean();
            groupBean.setGroupId(groupId);
            CustomerDetailNavigator.navigate(activity, groupBean, 2);
            activity.finishPage();
        } else {
            ToastUtil.show(activity, "加入失败，请重新加入");
            activity.confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onError(VolleyError error) {
        // A transport error gets the same toast and button reset as a failed reply.
        ToastUtil.show(activity, "加入失败，请重新加入");
        activity.confirmButton.setEnabled(true);
    }
}
