/*
 * Shows the "not yet time to send" toast when run, using the application context.
 */
package app.valrelin.a15912.view.coupon;

import com.u1city.androidframe.common.toast.ToastUtil;

class ShowMissingTimeRunnable implements Runnable {
    final ChooseCustomerActivity activity;

    ShowMissingTimeRunnable(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtil.showLong(activity.getApplicationContext(), "未到发放时间");
    }
}
