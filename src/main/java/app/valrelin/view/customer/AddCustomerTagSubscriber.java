/*
 * Handles the result of an add-tag request for CustomerTagActivity. On failure it shows an
 * add-failed toast on that activity. On success it posts a CustomerTagChangeEvent on the default
 * EventBus, then closes the page.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

class AddCustomerTagSubscriber extends BaseSubscriber<String> {
    final CustomerTagActivity activity;

    AddCustomerTagSubscriber(CustomerTagActivity activity, MvpView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
        ToastUtil.show(this.activity, "添加失败!");
    }

    @Override
    public void onSuccess(String result) {
        EventBus.getDefault().post(new CustomerTagChangeEvent());
        this.activity.finishPage();
    }
}
