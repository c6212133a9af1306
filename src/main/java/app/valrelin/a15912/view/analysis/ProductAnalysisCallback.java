/*
 * Bridges one HTTP request to an Rx subscriber. On success the data is parsed into a
 * ProductAnalysisListBean and emitted once before the stream completes. Failure and error both end
 * the stream with onError. Each of the three paths hides the presenter's loading indicator.
 */
package app.valrelin.a15912.view.analysis;

import android.content.Context;

import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class ProductAnalysisCallback extends HttpCallback {
    final ProductAnalysisOnSubscribe onSubscribe;
    final Subscriber subscriber;

    ProductAnalysisCallback(ProductAnalysisOnSubscribe onSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        // Loading is hidden before parsing, so a parse failure still clears it.
        onSubscribe.presenter.hideLoading();
        ProductAnalysisListBean analysisBeanListResult = JsonHelper.getInstance().fromJson(result.getData(), ProductAnalysisListBean.class);
        this.subscriber.onNext(analysisBeanListResult);
        this.subscriber.onCompleted();
    }

    @Override
    public void onFailure(HttpResult result) {
        // The base class's own failure handling runs before loading is hidden and the error is
        // passed on.
        super.onFailure(result);
        onSubscribe.presenter.hideLoading();
        this.subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onError(int errorType) {
        onSubscribe.presenter.hideLoading();
        // The Throwable carries no message, so getMessage() on it returns null for this case.
        this.subscriber.onError(new Throwable());
    }
}
