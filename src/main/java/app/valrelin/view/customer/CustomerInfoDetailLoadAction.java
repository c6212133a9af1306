/*
 * Starts the customer-detail request when an RxJava Observable built on it is subscribed; the
 * result reaches the subscriber only through the callback created here.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoDetailBean;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoDetailLoadAction implements Observable.OnSubscribe<CustomerInfoDetailBean> {

    final CustomerInfoDetailActivity activity;

    CustomerInfoDetailLoadAction(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Subscriber<? super CustomerInfoDetailBean> subscriber) {
        // customerId is read from the activity when call() runs, not at construction, so the value
        // current at subscription is sent.
        ApiClient.getInstance().getCustomerInfoDetail(activity.customerId, new CustomerInfoDetailLoadTask(this, activity.context,
                subscriber));
    }
}
