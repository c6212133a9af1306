/*
 * Adapts the send-message HTTP reply for RxJava. A success emits the server's message text and
 * completes. An error code fails with a fixed "send failed" text, and a failed result fails with
 * the server's message after the base class has handled it.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class SendMessageCallback extends HttpCallback {
    final SendMessageOnSubscribe onSubscribe;
    final Subscriber subscriber;

    SendMessageCallback(SendMessageOnSubscribe onSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        subscriber.onError(new Throwable("发送失败"));
    }

    @Override
    public void onFailure(HttpResult r) {
        super.onFailure(r);
        subscriber.onError(new Throwable(r.getMessage()));
    }

    @Override
    public void onSuccess(HttpResult r) throws Exception {
        // The message string, not the data payload, is what SendMessageSubscriber passes to
        // showSendSuccess.
        subscriber.onNext(r.getMessage());
        subscriber.onCompleted();
    }
}
