/*
 * Turns the remark save HTTP callback into RxJava events: the response data string is emitted and
 * the stream completes, while an error response yields a bare Throwable, dropping the error code.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class RemarkSaveTask extends HttpCallback {

    final RemarkSaveAction owner;
    final Subscriber<? super String> subscriber;

    RemarkSaveTask(RemarkSaveAction owner, Context context, Subscriber<? super String> subscriber) {
        // Uses HttpCallback's single-argument constructor, unlike the customer info save task,
        // which passes two extra flags.
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        subscriber.onNext(response.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable());
    }
}
