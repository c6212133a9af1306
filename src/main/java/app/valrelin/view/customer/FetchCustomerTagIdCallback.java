package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.BaseRequestCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class FetchCustomerTagIdCallback extends BaseRequestCallback {
    final FetchCustomerTagIdOnSubscribe parent;
    final Subscriber subscriber;

    FetchCustomerTagIdCallback(FetchCustomerTagIdOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // Only the "tagId" field of the response is emitted, once, before completing.
        String tagIds = response.getString("tagId");
        this.subscriber.onNext(tagIds);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {

    }
}
