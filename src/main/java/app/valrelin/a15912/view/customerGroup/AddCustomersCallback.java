/*
 * Handles the server reply after customers are added to a group. On success it shows a toast
 * chosen by the group's customer count, closes the activity's group dialog, calls loadGroups(true)
 * and opens the detail screen for the group through CustomerDetailNavigator. On error it shows one
 * of two toasts, chosen by the error code.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class AddCustomersCallback extends HttpCallback {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;

    AddCustomersCallback(CustomerGroupActivity activity, Context context, CustomerGroupBean bean) {
        super(context);
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // A positive customer count in the bean picks the toast that mentions filtered duplicates;
        // zero or a negative count picks the plain success toast.
        if (bean.getGroupCustomerNum() > 0) {
            ToastUtil.show(activity, "加入成功，已过滤重复顾客");
        } else {
            ToastUtil.show(activity, "加入成功");
        }
        activity.groupDialog.dismiss();
        activity.loadGroups(true);
        CustomerDetailNavigator.navigate(activity, bean, 2);
    }

    @Override
    public void onError(int errorCode) {
        // Error code 1 gets a retry prompt; every other code gets ToastUtil's generic error toast.
        if (errorCode == 1) {
            ToastUtil.show(activity, "加入失败，请重新加入");
        } else {
            ToastUtil.showError(activity);
        }
    }
}
