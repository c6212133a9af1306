/*
 * Last stage of CustomerPresenter.loadCustomerInfo, where a successful load passes the
 * CustomerInfoBean to the view's showCustomerInfo. The view given to the constructor goes to
 * BaseSubscriber, and the presenter field reaches the current view on success.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class CustomerInfoSubscriber extends BaseSubscriber<CustomerInfoBean> {
    final CustomerPresenter presenter;

    CustomerInfoSubscriber(CustomerPresenter presenter, MvpView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onSuccess(CustomerInfoBean customerInfo) {
        this.presenter.getView().showCustomerInfo(customerInfo);
    }
}
