/*
 * Applies the result of a rename or delete request for one group to CustomerGroupActivity.
 * operationType picks the change: 1 sets the new name on the bean, and 0 removes the bean from
 * groupList and decrements totalGroups; in both cases the adapter is then notified. Every outcome
 * hides the loading indicator.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.content.Context;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class GroupOperationCallback extends HttpCallback {
    private final int operationType;
    private final CustomerGroupBean bean;
    private final String groupName;
    private final AlertDialog dialog;
    private final CustomerGroupActivity activity;

    GroupOperationCallback(CustomerGroupActivity activity, Context context,
                           int operationType, CustomerGroupBean bean, String groupName, AlertDialog dialog) {
        super(context);

        this.activity = activity;
        this.operationType = operationType;
        this.bean = bean;
        this.groupName = groupName;
        this.dialog = dialog;
    }

    @Override
    public void onError(int errorCode) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        activity.dismissLoading();
        ToastUtil.show(activity, "操作成功！");
        // Any other operation type gets only the toast and the dialog dismissal.
        if (operationType == 1) { //修改名称
            bean.setGroupName(groupName);
            activity.adapter.notifyDataSetChanged();

        } else if (operationType == 0) {
            activity.groupList.remove(bean);
            // The total is decremented locally, so it matches the shortened list without a reload.
            activity.totalGroups--;
            activity.adapter.notifyDataSetChanged();
        }
        // The dialog is dismissed only on success; on a failure or an error it stays open.
        dialog.dismiss();
    }

    @Override
    public void onFailure(HttpResult response) {
        super.onFailure(response);
        activity.dismissLoading();
        // A business error on a rename is reported as a duplicate name.
        if (operationType == 1 && response.isBusinessError()) {
            ToastUtil.show(activity, "分组名已经存在！");
        } else {
            ToastUtil.show(activity, "操作失败！");
        }
    }
}
