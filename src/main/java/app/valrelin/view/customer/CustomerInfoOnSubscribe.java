/*
 * Source for CustomerPresenter.loadCustomerInfo. Each subscription sends a getCustomerInfo request
 * for the stored customer id and hands the subscriber to CustomerInfoCallback, which emits the
 * parsed bean.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoOnSubscribe implements Observable.OnSubscribe<CustomerInfoBean> {
    final CustomerPresenter presenter;
    final int customerId;

    CustomerInfoOnSubscribe(CustomerPresenter presenter, int customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void call(Subscriber<? super CustomerInfoBean> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super CustomerInfoBean> subscriber) {
        // The guider id is concatenated with an empty string so that it is passed as text.
        ApiClient.getInstance().getCustomerInfo(this.customerId, new CustomerInfoCallback(this, this.presenter.context, subscriber), "" + AppConfig.GuiderInfo.getGuiderId());
    }
}
