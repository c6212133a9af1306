/*
 * Converts the keyword search's HTTP callback into Rx events. A success parses the data JSON into
 * FcyCustomerListBean, emits it and completes; an error code becomes onError.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class KeywordListCallback extends HttpCallback {
    final KeywordListAction action;
    final Subscriber subscriber;

    KeywordListCallback(KeywordListAction action, Context context, boolean showToast, Subscriber subscriber) {
        super(context, showToast);
        this.action = action;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // An exception from fromJson leaves onSuccess before onNext, so no value and no completion
        // are emitted by this call.
        FcyCustomerListBean dataBean = JsonHelper.getInstance().fromJson(response.getData(), FcyCustomerListBean.class);
        subscriber.onNext(dataBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int mErrorCode) {
        // The error code is stringified into the Throwable message, so code 500 becomes "500".
        subscriber.onError(new Throwable(String.valueOf(mErrorCode)));
    }
}
