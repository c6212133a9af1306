/*
 * Bridges the reminder-detail HTTP callback to RxJava. A success emits the HttpResult once and
 * completes. An error code, or a failed result, ends the stream with onError; for a failed result
 * the Throwable carries the server's message, added after the base class has handled the failure.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class RemindDetailCallback extends HttpCallback {
    final RemindDetailOnSubscribe fetcher;
    final Subscriber subscriber;

    RemindDetailCallback(RemindDetailOnSubscribe fetcher, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // The error code is not passed on, so the Throwable has no message.
        subscriber.onError(new Throwable());
    }

    @Override
    public void onFailure(HttpResult result) {
        super.onFailure(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onSuccess(HttpResult r) throws Exception {
        subscriber.onNext(r);
        subscriber.onCompleted();
    }
}
