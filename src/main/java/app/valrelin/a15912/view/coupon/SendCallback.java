/*
 * Bridges the single coupon submission HTTP callback to Rx. On success it emits the response data
 * string and completes. On failure it emits a bare Throwable and drops the status code.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class SendCallback extends HttpCallback {
    final SendOnSubscribe owner;
    final Subscriber subscriber;

    SendCallback(SendOnSubscribe owner, Context context, Subscriber subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        subscriber.onNext(response.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable());
    }
}
