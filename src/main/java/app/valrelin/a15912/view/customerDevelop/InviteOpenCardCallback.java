/*
 * Bridges the HTTP callback of the invite-open-card list request into an RxJava Subscriber. A
 * successful response advances the presenter's page and emits the parsed InviteOpenCardBean, then
 * completes. A server failure and a transport error both end the stream with onError, the former
 * carrying the server message.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class InviteOpenCardCallback extends HttpCallback {
    final InviteOpenCardOnSubscribe onSubscribe;
    final Subscriber subscriber;

    InviteOpenCardCallback(InviteOpenCardOnSubscribe onSubscribe, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The page is advanced before the data is parsed and emitted, so if fromJson throws, the
        // counter has still moved on.
        onSubscribe.presenter.nextPage();
        InviteOpenCardBean bean = JsonHelper.getInstance().fromJson(response.getData(), InviteOpenCardBean.class);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onFailure(HttpResult response) {
        super.onFailure(response);
        subscriber.onError(new Throwable(response.getMessage()));
    }

    @Override
    public void onError(int errorType) {
        subscriber.onError(new Throwable());
    }
}
