/*
 * Adapts the history request's HTTP callback to an RxJava Subscriber. A successful response is
 * parsed from JSON into a LiveShowHistoryResponse, emitted and followed by completion. Errors and
 * failures instead end the stream through onError.
 */
package app.valrelin.a15912.view.liveShow;

import android.content.Context;

import app.valrelin.a15912.model.javabean.liveShow.LiveShowHistoryResponse;

import com.u1city.module.http.HttpCallback;

import rx.Subscriber;

class HistorySubscriberCallback extends HttpCallback {
    final ExpiredListHistoryAction action;
    final Subscriber subscriber;

    HistorySubscriberCallback(ExpiredListHistoryAction action, Context context, boolean showLoading, Subscriber subscriber) {
        super(context, showLoading);
        this.action = action;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int errorCode) {
        // The numeric error code becomes the Throwable message as text, e.g. code 500 gives
        // message "500".
        this.subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onFailure(com.u1city.module.http.HttpResult response) {
        // The base failure handling runs first, then the server message is forwarded as the
        // Throwable message.
        super.onFailure(response);
        this.subscriber.onError(new Throwable(response.getMessage()));
    }

    @Override
    public void onSuccess(com.u1city.module.http.HttpResult response) throws Exception {
        LiveShowHistoryResponse historyResponse = com.u1city.androidframe.utils.json.JsonHelper.getInstance().fromJson(response.getData(), LiveShowHistoryResponse.class);
        this.subscriber.onNext(historyResponse);
        this.subscriber.onCompleted();
    }
}
