/*
 * Turns a tag-list page response into a single NewCustomerTagBean emission. The data JSON is
 * parsed with JsonHelper, emitted, and then the stream completes. An error status becomes onError
 * with a message-less Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class TagListCallback extends HttpCallback {
    final TagListOnSubscribe parent;
    final Subscriber subscriber;

    TagListCallback(TagListOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The bean is built before onNext, so a parse exception leaves this method and nothing is
        // emitted.
        NewCustomerTagBean tagBean = JsonHelper.getInstance().fromJson(response.getData(), NewCustomerTagBean.class);
        this.subscriber.onNext(tagBean);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
