/*
 * Adapts an HTTP callback to an RxJava Subscriber for the layout type request. A success becomes
 * onNext followed by onCompleted, and an error status or a failure becomes onError.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customized.CustomerLayoutTypeBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class LayoutTypeSubscriber extends HttpCallback {

    final LayoutTypeOnSubscribe parent;
    final Subscriber subscriber;

    LayoutTypeSubscriber(LayoutTypeOnSubscribe parent, Context context, boolean showLoading, boolean useCache, Subscriber subscriber) {
        super(context, showLoading, useCache);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult content) {
        // The data payload is parsed into CustomerLayoutTypeBean and emitted even if the parse
        // yields null, since TemplateTabMapper accepts a null bean.
        CustomerLayoutTypeBean bean = JsonHelper.getInstance().fromJson(content.getData(), CustomerLayoutTypeBean.class);
        subscriber.onNext(bean);

        // Completing after the single value tells the downstream flatMap that this source is
        // finished.
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // Only the status code survives, as the message text; a status of 404, for example,
        // reaches MainTabSubscriber.onFailure as "404".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onFailure(HttpResult content) {
        // The server's message text becomes the Throwable message.
        subscriber.onError(new Throwable(content.getMessage()));
    }
}
