package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

/**
 * Calls deleteTag with the guider id, this tag id and an empty third argument. The callback emits the
 * raw response data.
 */
class RemoveCustomerTagOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerTagActivity activity;
    final String tagId;

    RemoveCustomerTagOnSubscribe(CustomerTagActivity activity, String tagId) {
        this.activity = activity;
        this.tagId = tagId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        ApiClient.getInstance().deleteTag(AppConfig.GuiderInfo.getGuiderId(), tagId, "", new RemoveCustomerTagCallback(this, this.activity.context, subscriber));
    }
}
