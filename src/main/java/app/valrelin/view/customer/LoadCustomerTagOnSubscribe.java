/*
 * Observable source tied to a CustomerTagActivity and a customer id. Each subscription sends the
 * request through ApiClient.saveCustomerTags with the current guider id, and
 * LoadCustomerTagCallback relays the raw response data.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

class LoadCustomerTagOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerTagActivity activity;
    final String customerId;

    LoadCustomerTagOnSubscribe(CustomerTagActivity activity, String customerId) {
        this.activity = activity;
        this.customerId = customerId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // The HTTP callback is built with the activity's context.
        ApiClient.getInstance().saveCustomerTags(AppConfig.GuiderInfo.getGuiderId(), customerId, new LoadCustomerTagCallback(this, this.activity.context, subscriber));
    }
}
