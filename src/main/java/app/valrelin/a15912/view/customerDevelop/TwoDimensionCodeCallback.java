package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.core.HomeCacheManager;
import app.valrelin.a15912.model.entity.TwoDimensionCodeBean;

import com.android.volley.VolleyError;
import com.u1city.module.http.JsonCallback;

import org.json.JSONObject;

import rx.Subscriber;

class TwoDimensionCodeCallback extends JsonCallback {
    final TwoDimensionCodeOnSubscribe onOwner;
    final Subscriber subscriber;

    TwoDimensionCodeCallback(TwoDimensionCodeOnSubscribe onOwner, Context context, Subscriber subscriber) {
        super(context);
        this.onOwner = onOwner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // The raw response is cached before it is parsed, so offline loads see the latest copy.
        HomeCacheManager.getInstance(onOwner.presenter.context).saveTwoDimensionCode(jsonObject);
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(jsonObject);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The Volley error becomes the cause of a plain Throwable passed to onError.
        subscriber.onError(new Throwable(volleyError));
    }
}
