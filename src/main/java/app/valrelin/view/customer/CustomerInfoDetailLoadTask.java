/*
 * Bridges the HTTP callback to an RxJava subscriber. A successful response's data is parsed into a
 * CustomerInfoDetailBean and emitted once before the stream completes. Any error becomes a bare
 * Throwable, so the error code is not passed on.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoDetailBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class CustomerInfoDetailLoadTask extends HttpCallback {

    final CustomerInfoDetailLoadAction owner;
    final Subscriber<? super CustomerInfoDetailBean> subscriber;

    CustomerInfoDetailLoadTask(CustomerInfoDetailLoadAction owner, Context context,
                                      Subscriber<? super CustomerInfoDetailBean> subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // If parsing throws, the exception leaves onSuccess, which declares throws Exception, and
        // the subscriber gets neither onNext nor onCompleted from here.
        CustomerInfoDetailBean bean = JsonHelper.getInstance().fromJson(response.getData(), CustomerInfoDetailBean.class);

        subscriber.onNext(bean);
        // onCompleted follows the single onNext, so the stream ends after one value.
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable());
    }
}
