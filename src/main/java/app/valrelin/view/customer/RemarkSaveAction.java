/*
 * On subscription sends the customer id and remark text to the save endpoint, with a callback that
 * completes the subscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class RemarkSaveAction implements Observable.OnSubscribe<String> {

    final CustomerRemarkPresenter presenter;
    final String customerId, remark;

    RemarkSaveAction(CustomerRemarkPresenter presenter, String customerId, String remark) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.remark = remark;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        // Prefixing an empty string turns a null customerId into the string "null" instead of
        // passing null.
        ApiClient.getInstance().saveCustomerRemark("" + customerId, remark,
                new RemarkSaveTask(this, presenter.context, subscriber));
    }
}
