/*
 * Reacts to the result of saving customer info, showing a toast on either outcome.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class CustomerInfoSaveSubscriber extends BaseSubscriber<String> {

    final CustomerInfoDetailActivity activity;

    CustomerInfoSaveSubscriber(CustomerInfoDetailActivity activity, MvpView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {
        ToastUtil.show(activity, "更新顾客信息成功！");
        // Broadcasts ACTION_REFRESH_CUSTOMER_INFO before closing the activity so registered
        // receivers can reload the customer; the emitted string itself is not used.
        activity.sendBroadcast(new Intent("ACTION_REFRESH_CUSTOMER_INFO"));
        activity.finishActivity();
    }

    @Override
    public void onFailure(Throwable e) {
        // On failure only the toast is shown; the activity is not finished.
        ToastUtil.show(activity, "更新顾客信息失败！");
    }
}
