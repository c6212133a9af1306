/*
 * Connects the HTTP callback for the record request to an Rx subscriber. A successful response's
 * data is parsed as JSON into one DetailRecordBean, which is emitted and followed by completion.
 * An error code or a server failure ends the stream with a Throwable that carries the code as text
 * or the server's message.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.content.Context;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class DetailRecordCallback extends HttpCallback {

    private final DetailRecordOnSubscribe parent;

    private final Subscriber subscriber;

    DetailRecordCallback(DetailRecordOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        DetailRecordBean detailRecordBean = JsonHelper.getInstance().fromJson(response.getData(), DetailRecordBean.class);
        subscriber.onNext(detailRecordBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onFailure(HttpResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }
}
