/*
 * Source that, on each subscription, sends a tag name for the activity's current customer through
 * the two-value addCustomerTags call. It relays the reply through SaveTagNameCallback.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class SaveTagNameOnSubscribe implements Observable.OnSubscribe<String> {
    final CustomerTagActivity activity;
    final String tagName;

    SaveTagNameOnSubscribe(CustomerTagActivity activity, String tagName) {
        this.activity = activity;
        this.tagName = tagName;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // customerId is read from the activity at subscribe time, not when this object is built.
        ApiClient.getInstance().addCustomerTags(this.activity.customerId, this.tagName, new SaveTagNameCallback(this, this.activity.context, subscriber));
    }
}
