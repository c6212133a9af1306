/*
 * Handles the server check that runs before a typed mobile is added to, or replaces an entry in,
 * the invitation list. If the reply reports the number as registered (isExist 1), a toast is shown
 * and the dialog stays open. Otherwise the number goes into mobileList and addedMobiles, the count
 * and the views refresh, and the dialog closes. Success, error and failure replies all clear
 * isRequesting, so another check can start.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.BaseBean;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import org.json.JSONException;

class InvitationAddMobileCallback extends HttpCallback {
    final CustomerInvitationActivity activity;
    /**
     * Holds the entry being edited, or null when a new entry is being added.
     */
    final BaseBean bean;
    final String mobile;

    InvitationAddMobileCallback(CustomerInvitationActivity activity, Context context,
                                boolean showProgress, boolean showErrorModel,
                                BaseBean bean, String mobile) {
        super(context, showProgress, showErrorModel);
        this.activity = activity;
        this.bean = bean;
        this.mobile = mobile;
    }

    @Override
    public void onSuccess(HttpResult t) {
        if (t.isSuccess()) {
            int isExist = 0;
            try {
                // Any value other than 1, including a missing one that parses to 0, counts as not
                // registered.
                isExist = NumberUtils.toInt(t.getString("isExist"));
                if (isExist == 1) {//如果手机号码已注册 不能添加
                    ToastUtil.show(activity, "该手机号码已注册！");
                } else {
                    if (bean != null) {//如果修改 直接修改集合
                        // An edited phone-book row is no longer a pick.
                        activity.contactMobiles.remove(bean);
                        // Also removes the old number from the app-wide selected-customer map, so
                        // it no longer counts as selected.
                        App.getInstance().getSelectedCustomerMap().remove(bean.getContent());
                        // Type 1 is the same type that new entries get below.
                        bean.setType(1);
                        bean.setContent(mobile);
                        // placeholder holds the entry's index in mobileList, so the edited bean
                        // replaces itself in place; placeholder 2 overwrites index 2.
                        activity.mobileList.set(bean.getPlaceholder(), bean);
                    } else {
                        BaseBean bb = new BaseBean();
                        // The new entry's placeholder is the list size before the add, so a list
                        // of 3 gives placeholder 3, its index after the add.
                        bb.setPlaceholder(activity.mobileList.size());
                        bb.setType(1);
                        bb.setContent(mobile);
                        activity.mobileList.add(bb);
                    }
                    // Cleared before the dialog is dismissed, so the dismiss listener does not put
                    // the old number back into addedMobiles.
                    activity.editingMobile = null;
                    activity.addedMobiles.put(mobile, mobile);
                    activity.updateMobileCount();
                    activity.mobileAdapter.notifyDataSetChanged();

                    activity.contactListView.refresh();
                    activity.mobileDialog.dismiss();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached after either branch and after a JSON error alike.
        activity.isRequesting = false;
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.show(activity, "操作失败，请稍候再试！");
        activity.isRequesting = false;
    }

    @Override
    public void onFailure(HttpResult t) {
        activity.isRequesting = false;
        // Code "001" shows a generic retry message; any other code shows the server's own message.
        if ("001".equals(t.getCode())) {
            ToastUtil.show(activity, "操作失败，请稍候再试！");
        } else {
            ToastUtil.show(activity, t.getMessage());
        }
    }
}
