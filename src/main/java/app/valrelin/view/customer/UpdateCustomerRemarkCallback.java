/*
 * Adapts the updateCustomerRemark HTTP callback to Rx for UpdateCustomerRemarkOnSubscribe. A
 * success emits the response data string and then completes. An error status calls onError with a
 * new Throwable, and the status code is dropped.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class UpdateCustomerRemarkCallback extends HttpCallback {
    final UpdateCustomerRemarkOnSubscribe parent;
    final Subscriber subscriber;

    UpdateCustomerRemarkCallback(UpdateCustomerRemarkOnSubscribe parent, Context context, Subscriber subscriber) {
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
