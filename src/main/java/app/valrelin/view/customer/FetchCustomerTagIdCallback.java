/*
 * Completes the first step of the add-tags chain. On success it reads the tagId field from the
 * response, emits it once as a string and completes. An error status becomes onError.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class FetchCustomerTagIdCallback extends HttpCallback {
    final FetchCustomerTagIdOnSubscribe parent;
    final Subscriber subscriber;

    FetchCustomerTagIdCallback(FetchCustomerTagIdOnSubscribe parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // This value becomes the tagIds argument that AddTagIdsFunc receives.
        String tagIds = response.getString("tagId");
        this.subscriber.onNext(tagIds);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
