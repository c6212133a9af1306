/*
 * Connects the HTTP callback for the type-list request to an Rx subscriber. On success, the
 * response data is parsed as JSON into a type bean, its list is emitted and the stream completes.
 * Errors and failures end the stream through onError.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.content.Context;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class CommissionTypeCallback extends HttpCallback {

    private final CommissionTypeOnSubscribe parent;

    private final Subscriber subscriber;

    CommissionTypeCallback(CommissionTypeOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        CommissionTypeBean commission = JsonHelper.getInstance().fromJson(response.getData(), CommissionTypeBean.class);
        subscriber.onNext(commission.getCommissionTypeList());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        // The error code becomes the Throwable's message, so a later getMessage() returns the code
        // as text.
        subscriber.onError(new Throwable(String.valueOf(errorCode)));
    }

    @Override
    public void onFailure(HttpResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }

}
