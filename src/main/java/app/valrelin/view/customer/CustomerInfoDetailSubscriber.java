/*
 * Receives the loaded customer detail and hands it to the detail activity for display; the MvpView
 * goes to BaseSubscriber's constructor.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoDetailBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class CustomerInfoDetailSubscriber extends BaseSubscriber<CustomerInfoDetailBean> {

    final CustomerInfoDetailActivity activity;

    CustomerInfoDetailSubscriber(CustomerInfoDetailActivity activity, MvpView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CustomerInfoDetailBean customerInfoDetailBean) {
        activity.showCustomerInfo(customerInfoDetailBean);
    }

    /**
     * A failed load is ignored here: nothing is shown and the activity is not told.
     */
    @Override
    public void onFailure(Throwable e) {

    }
}
