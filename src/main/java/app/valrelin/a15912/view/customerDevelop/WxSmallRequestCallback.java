/*
 * Bridges an HTTP callback to an Rx subscriber. On success the data payload is parsed into a
 * WxSmallRequest and emitted, then the stream completes. Network errors and server failures both
 * end the stream with onError, and the failure case carries the server's message.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerDevelop.WxSmallRequest;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class WxSmallRequestCallback extends HttpCallback {
    final WxSmallRequestOnSubscribe caller;
    final Subscriber subscriber;

    WxSmallRequestCallback(WxSmallRequestOnSubscribe caller, Context context, Subscriber subscriber) {
        super(context);
        this.caller = caller;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult t) throws Exception {
        WxSmallRequest bean = JsonHelper.getInstance().fromJson(t.getData(), WxSmallRequest.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // This Throwable has no message, so getMessage on it returns null further down the chain.
        subscriber.onError(new Throwable());
    }

    @Override
    public void onFailure(HttpResult t) {
        // The base class's failure handling runs before the stream is ended with an error.
        super.onFailure(t);
        subscriber.onError(new Throwable(t.getMessage()));
    }
}
