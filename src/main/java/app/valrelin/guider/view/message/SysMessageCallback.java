/*
 * Converts the system-message-info HTTP reply for RxJava. The data part is deserialized into a
 * MySysmessageInfoBean and emitted once, and the stream completes. An error code fails with a
 * fixed "please try again later" text. A failed result fails with the server's message after the
 * base class has handled it.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import app.valrelin.guider.model.javabean.message.MySysmessageInfoBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class SysMessageCallback extends HttpCallback {
    final SysMessageOnSubscribe fetcher;
    final Subscriber subscriber;

    SysMessageCallback(SysMessageOnSubscribe fetcher, Context context, Subscriber subscriber) {
        super(context);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        subscriber.onError(new Throwable("操作失败，请稍候再试！"));
    }

    @Override
    public void onFailure(HttpResult result) {
        super.onFailure(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onSuccess(HttpResult r) throws Exception {
        // Only the data part is mapped; the result's message is not carried along.
        MySysmessageInfoBean data = JsonHelper.getInstance().fromJson(r.getData(), MySysmessageInfoBean.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }
}
