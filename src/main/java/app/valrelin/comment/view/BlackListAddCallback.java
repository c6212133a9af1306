/*
 * Receives the server reply to adding customers to the blacklist from
 * BlackListCustomerAddActivity. On success it broadcasts ACTION_REFRESH_BLACKLIST so registered
 * receivers can reload the blacklist, then shows a toast and closes the add page through the
 * activity it holds.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.content.Intent;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class BlackListAddCallback extends HttpCallback {
    final BlackListCustomerAddActivity activity;

    BlackListAddCallback(BlackListCustomerAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        //提交成功，关闭当前页面
        activity.sendBroadcast(new Intent("ACTION_REFRESH_BLACKLIST"));
        ToastUtil.show(activity, "添加成功");
        activity.closePage();
    }

    /**
     * A failed add leaves the page open and says so.
     */
    @Override
    public void onError(int statusCode) {
        ToastUtil.show(activity, "添加失败!");
    }
}
