/*
 * Bridges the tag update's HTTP callback to Rx. The raw HttpResult is emitted unparsed and the
 * stream completes; an error code becomes onError.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class TagUpdateCallback extends HttpCallback {
    final TagUpdateAction action;
    final Subscriber subscriber;

    TagUpdateCallback(TagUpdateAction action, Context context, boolean showToast, Subscriber subscriber) {
        super(context, showToast);
        this.action = action;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The response body is not inspected; TagUpdateSubscriber treats any success as a
        // completed update.
        subscriber.onNext(response);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int mErrorCode) {
        // The error code is stringified into the message, so code 400 gives "400".
        subscriber.onError(new Throwable(String.valueOf(mErrorCode)));
    }
}
