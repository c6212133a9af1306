/*
 * Turns the customer info HTTP response into a single Rx emission. The data JSON is parsed into a
 * CustomerInfoBean, emitted, and then the stream completes. An error status ends the stream with
 * onError instead.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class CustomerInfoCallback extends HttpCallback {
    final CustomerInfoOnSubscribe parent;
    final Subscriber subscriber;

    CustomerInfoCallback(CustomerInfoOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The bean is parsed before onNext, so if fromJson throws, the exception leaves onSuccess
        // and nothing is emitted from here.
        CustomerInfoBean customerInfoBean = JsonHelper.getInstance().fromJson(response.getData(), CustomerInfoBean.class);
        this.subscriber.onNext(customerInfoBean);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
