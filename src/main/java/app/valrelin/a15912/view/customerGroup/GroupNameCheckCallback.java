/*
 * Handles the server's check on whether a new group name already exists. When the name is free,
 * group creation continues according to the activity's groupType: dynamic groups go to the
 * requirement selector with the name and the maximum VIP level, feature-analysis groups are
 * created directly, and any other type goes to the customer picker. On every path except the
 * feature-analysis creation, the confirm button is enabled again so the user can submit once more.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;
import android.content.Intent;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.android.volley.VolleyError;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.config.Constants;
import com.u1city.module.http.JsonResponseCallback;
import com.u1city.module.common.LogUtil;

import org.json.JSONObject;

class GroupNameCheckCallback extends JsonResponseCallback {
    private final SetCustomerGroupNameActivity activity;
    private final String groupName;

    GroupNameCheckCallback(SetCustomerGroupNameActivity activity, Context context, String groupName) {
        super(context);
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(JSONObject response) {
        LogUtil.debug(Constants.LOG_TAG, "response:" + response);
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(response);
        if (bean.isSuccess()) {
            int isExist = bean.getInt("isExist");
            // maxVipLevel is stored before isExist is tested, so it is updated even when the name
            // is taken.
            activity.maxVipLevel = bean.getInt("maxVIPLevel");
            // An isExist of 0 means the name is free; any other value is treated as taken.
            if (isExist == 0) {
                // equals is called on the literal, so a null groupType falls through to the final
                // branch and opens the customer picker.
                if ("dynamic".equals(activity.groupType)) {
                    Intent intent = new Intent(activity, RequirementSelectorActivity.class);
                    intent.putExtra("max_vip_level", activity.maxVipLevel);
                    intent.putExtra("group_name", groupName);
                    activity.openActivity(intent, false);
                    activity.confirmButton.setEnabled(true);
                } else if ("staticByFeatureAnalysis".equals(activity.groupType)) {
                    // This branch does not enable the confirm button again.
                    activity.createGroupByFeatureAnalysis(groupName);
                } else {
                    Intent intent = new Intent(activity, CustomersAddActivity.class);
                    intent.putExtra("group_name", groupName);
                    activity.openActivity(intent, false);
                    activity.confirmButton.setEnabled(true);
                }
            } else {
                activity.confirmButton.setEnabled(true);
                ToastUtil.show(activity, "分组名已经存在！");
            }
        } else {
            activity.confirmButton.setEnabled(true);
            ToastUtil.showNetworkError(activity);
        }
    }

    @Override
    public void onError(VolleyError error) {
        LogUtil.debug("setCustomerGroupNameActivity", error.toString());
        activity.confirmButton.setEnabled(true);
        ToastUtil.showNetworkError(activity);
    }
}
