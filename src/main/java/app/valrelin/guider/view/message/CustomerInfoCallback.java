/*
 * Adapts the customer-info HTTP callback into RxJava signals on the given subscriber. A success
 * emits the raw HttpResult and then completes. A failed result or an error code ends the stream
 * with onError.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class CustomerInfoCallback extends HttpCallback {
    final CustomerInfoOnSubscribe fetcher;
    final Subscriber subscriber;

    CustomerInfoCallback(CustomerInfoOnSubscribe fetcher, Context context, boolean showLoading, boolean showErrorTip, Subscriber subscriber) {
        super(context, showLoading, showErrorTip);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // The error code is dropped, so the subscriber gets a Throwable with no message.
        subscriber.onError(new Throwable());
    }

    @Override
    public void onFailure(HttpResult result) {
        super.onFailure(result);
        // super.onFailure runs first, and then the server's message becomes the Throwable's
        // message.
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onSuccess(HttpResult r) throws Exception {
        // onCompleted follows the single onNext, so each request yields at most one item.
        subscriber.onNext(r);
        subscriber.onCompleted();
    }
}
