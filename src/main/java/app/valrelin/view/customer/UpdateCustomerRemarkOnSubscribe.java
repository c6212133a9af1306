/*
 * Source for CustomerPresenter.updateCustomerRemark. Each subscription sends the current guider
 * id, the customer id and the remark in one updateCustomerRemark request, relayed by
 * UpdateCustomerRemarkCallback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

class UpdateCustomerRemarkOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerPresenter presenter;
    final String customerId;
    final String remark;

    UpdateCustomerRemarkOnSubscribe(CustomerPresenter presenter, String customerId, String remark) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.remark = remark;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // Appending an empty string leaves the customer id, already a String, unchanged, except
        // that a null id becomes the text "null".
        ApiClient.getInstance().updateCustomerRemark(AppConfig.GuiderInfo.getGuiderId(), customerId + "", remark, new UpdateCustomerRemarkCallback(this, this.presenter.context, subscriber));
    }
}
