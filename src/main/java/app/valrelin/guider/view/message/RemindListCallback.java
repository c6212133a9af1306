/*
 * Converts the reminder-list HTTP reply for RxJava. The data part is deserialized into a
 * GuiderMsgListRequest with JsonHelper and emitted once, and the stream completes. An error code
 * ends the stream with a fixed "please try again later" text. A failed result ends it with the
 * server's message after the base class has handled it.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class RemindListCallback extends HttpCallback {
    final RemindListOnSubscribe fetcher;
    final Subscriber subscriber;

    RemindListCallback(RemindListOnSubscribe fetcher, Context context, boolean showLoading, boolean showErrorTip, Subscriber subscriber) {
        super(context, showLoading, showErrorTip);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
        // A fixed text replaces the code, so RemindListSubscriber always has a readable message to
        // pass to showError.
        subscriber.onError(new Throwable("操作失败，请稍候再试！"));
    }

    @Override
    public void onFailure(HttpResult result) {
        super.onFailure(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onSuccess(HttpResult r) throws Exception {
        // Only the data part of the reply is mapped; the result's own message is not emitted.
        GuiderMsgListRequest data = JsonHelper.getInstance().fromJson(r.getData(), GuiderMsgListRequest.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }
}
