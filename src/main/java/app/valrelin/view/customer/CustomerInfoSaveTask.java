/*
 * Turns the HTTP callback for the save request into RxJava events: the response data string is
 * emitted once and the stream completes, while an error gives a bare Throwable without the error
 * code.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class CustomerInfoSaveTask extends HttpCallback {

    final CustomerInfoSaveAction owner;
    final Subscriber<? super String> subscriber;

    CustomerInfoSaveTask(CustomerInfoSaveAction owner, Context context, boolean ui,
                         boolean cancel, Subscriber<? super String> subscriber) {
        // ui and cancel are passed straight to HttpCallback, which defines what they control.
        super(context, ui, cancel);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        subscriber.onNext(response.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable());
    }
}
