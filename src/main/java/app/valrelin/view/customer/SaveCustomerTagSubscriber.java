/*
 * Reacts to a successful tag save on CustomerTagActivity in three steps. The activity's
 * onSaveSuccess runs, a CustomerTagChangeEvent goes out on the default EventBus, and the activity
 * reloads its tags.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

class SaveCustomerTagSubscriber extends BaseSubscriber<String> {
    final CustomerTagActivity activity;

    SaveCustomerTagSubscriber(CustomerTagActivity activity, MvpView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable throwable) {
    }

    @Override
    public void onSuccess(String result) {
        this.activity.onSaveSuccess();
        EventBus.getDefault().post(new CustomerTagChangeEvent());
        this.activity.reloadTags();
    }
}
