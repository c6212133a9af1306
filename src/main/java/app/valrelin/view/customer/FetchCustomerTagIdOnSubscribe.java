/*
 * Source of the add-tags chain in CustomerPresenter. Each subscription calls addTag with the
 * current guider id, the stored customer id and an empty third argument.
 * FetchCustomerTagIdCallback then emits the returned tag id to the subscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

class FetchCustomerTagIdOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerPresenter presenter;
    final String customerId;

    FetchCustomerTagIdOnSubscribe(CustomerPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        ApiClient.getInstance().addTag(AppConfig.GuiderInfo.getGuiderId(), customerId, "", new FetchCustomerTagIdCallback(this, this.presenter.context, subscriber));
    }
}
