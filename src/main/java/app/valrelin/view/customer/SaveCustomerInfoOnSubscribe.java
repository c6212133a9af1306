/*
 * Source for CustomerPresenter.saveCustomerInfo. Each subscription sends one saveCustomerInfo
 * request with the stored customer id and remark, and wires the result to
 * SaveCustomerInfoCallback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class SaveCustomerInfoOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerPresenter presenter;
    final String customerId;
    final String remark;

    SaveCustomerInfoOnSubscribe(CustomerPresenter presenter, String customerId, String remark) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.remark = remark;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // Only the customer id and the remark carry values; the nine arguments between them are
        // passed as empty strings.
        ApiClient.getInstance().saveCustomerInfo(this.customerId, "", "", "", "", "", "", "", "", "", this.remark, new SaveCustomerInfoCallback(this, this.presenter.context, subscriber));
    }
}
