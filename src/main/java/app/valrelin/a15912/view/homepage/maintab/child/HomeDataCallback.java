/*
 * Adapts one HTTP request's callbacks to an Rx subscriber. A success emits the result and
 * completes, while a transport error or a failed result ends the stream with an error carrying the
 * result code or the server's message.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.content.Context;

import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class HomeDataCallback extends HttpCallback {
    final HomeDataOnSubscribe parent;
    final Subscriber subscriber;

    HomeDataCallback(HomeDataOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(com.u1city.module.http.HttpResult result) {
        // The result is emitted before completion so the subscriber handles it before the stream
        // ends.
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }

    /** A transport failure ends the request as an error, so the view stops refreshing. */
    @Override
    public void onError(int resultCode) {
        this.subscriber.onError(new Throwable(String.valueOf(resultCode)));
    }

    @Override
    public void onFailure(com.u1city.module.http.HttpResult result) {
        super.onFailure(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }
}
