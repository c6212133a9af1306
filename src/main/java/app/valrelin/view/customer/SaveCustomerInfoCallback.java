/*
 * Converts the saveCustomerInfo HTTP result for SaveCustomerInfoOnSubscribe into Rx signals. It
 * sends either one onNext with the response's data string followed by onCompleted, or onError with
 * a plain Throwable when an error status is reported.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class SaveCustomerInfoCallback extends HttpCallback {
    final SaveCustomerInfoOnSubscribe parent;
    final Subscriber subscriber;

    SaveCustomerInfoCallback(SaveCustomerInfoOnSubscribe parent, Context context, Subscriber subscriber) {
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
