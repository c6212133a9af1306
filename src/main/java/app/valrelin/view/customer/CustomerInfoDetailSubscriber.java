package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoDetailBean;

import com.u1city.androidframe.core.mvp.base.view.BaseView;
import com.u1city.androidframe.rxjava.BaseSubscriber;

/**
 * Shows the loaded customer detail on the activity. A failed load calls nothing on the activity.
 */
class CustomerInfoDetailSubscriber extends BaseSubscriber<CustomerInfoDetailBean> {

    final CustomerInfoDetailActivity activity;

    CustomerInfoDetailSubscriber(CustomerInfoDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CustomerInfoDetailBean customerInfoDetailBean) {
        activity.showCustomerInfo(customerInfoDetailBean);
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
