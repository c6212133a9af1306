/*
 * Bridges the callback-style ApiClient into RxJava. Subscribing starts getRongToken with this
 * object as its HttpCallback, and the three HTTP outcomes then drive the stored subscriber.
 */
package app.valrelin.guider.view.homepage.main;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Asks the server for the guider's chat sign-in and hands the answer on; a refusal or a failed
 * request ends in an error carrying why.
 */
class RongTokenOnSubscribe extends HttpCallback implements Observable.OnSubscribe<HttpResult> {
    /**
     * Set on each subscription, and the callbacks signal whichever subscriber was stored last, so
     * one instance should serve one subscription at a time.
     */
    private Subscriber<? super HttpResult> subscriber;

    RongTokenOnSubscribe(Context context) {
        super(context);
    }

    @Override
    public void call(Subscriber<? super HttpResult> subscriber) {
        this.subscriber = subscriber;
        ApiClient.getInstance().getRongToken(this);
    }

    @Override
    public void onSuccess(HttpResult result) {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onFailure(HttpResult result) {
        // This path carries the server's message; onError below carries only the status, so 500
        // becomes "HTTP 500".
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable("HTTP " + statusCode));
    }
}
