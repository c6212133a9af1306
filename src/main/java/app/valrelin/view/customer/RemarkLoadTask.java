/*
 * Converts the remark list HTTP callback into RxJava events, parsing the response data into a
 * RemarkBean and emitting it once before completion; errors become a bare Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customer.RemarkBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class RemarkLoadTask extends HttpCallback {

    final RemarkLoadAction owner;
    final Subscriber<? super RemarkBean> subscriber;

    RemarkLoadTask(RemarkLoadAction owner, Context context, Subscriber<? super RemarkBean> subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The page advances before parsing, so a parse failure still moves to the next page, while
        // an error response does not advance it.
        owner.presenter.nextPage();
        RemarkBean remarkBean = JsonHelper.getInstance().fromJson(response.getData(), RemarkBean.class);

        subscriber.onNext(remarkBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable());
    }
}
