package app.valrelin.guider.view.message;

import android.content.Context;

import com.u1city.module.network.HttpResult;
import com.u1city.module.network.StandardCallback;

import rx.Subscriber;

class CustomerInfoCallback extends StandardCallback {
    final CustomerInfoOnSubscribe fetcher;
    final Subscriber subscriber;

    CustomerInfoCallback(CustomerInfoOnSubscribe fetcher, Context context, boolean showLoading, boolean showErrorTip, Subscriber subscriber) {
        super(context, showLoading, showErrorTip);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onFailure(HttpResult result) {
        // Base failure handling runs, then the server message becomes the error.
        super.onFailure(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult r) throws Exception {
        // The raw response is emitted, so field parsing and its fallback happen in
        // CustomerInfoSubscriber.
        subscriber.onNext(r);
        subscriber.onCompleted();
    }
}
