/*
 * Bridges the HTTP callback of the add-tags request into an Rx Subscriber, ending the stream that
 * AddCustomerTagsOnSubscribe started. A success emits the response's data string once and then
 * completes. Any error status becomes onError with a bare Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class AddCustomerTagsCallback extends HttpCallback {
    final AddCustomerTagsOnSubscribe parent;
    final Subscriber subscriber;

    AddCustomerTagsCallback(AddCustomerTagsOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        this.subscriber.onNext(response.getData());
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
