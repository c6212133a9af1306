/*
 * Adapts the two-dimension code request's JSON callback to an RxJava Subscriber. A response is
 * first saved to HomeCacheManager, so later offline loads can read it back, then parsed into a
 * TwoDimensionCodeBean and emitted before completion. A Volley error is wrapped in a Throwable and
 * sent to onError.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.core.HomeCacheManager;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.android.volley.VolleyError;
import com.u1city.module.http.JsonResponseCallback;

import org.json.JSONObject;

import rx.Subscriber;

class TwoDimensionCodeCallback extends JsonResponseCallback {
    final TwoDimensionCodeOnSubscribe onOwner;
    final Subscriber subscriber;

    TwoDimensionCodeCallback(TwoDimensionCodeOnSubscribe onOwner, Context context, Subscriber subscriber) {
        super(context);
        this.onOwner = onOwner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        HomeCacheManager.getInstance(onOwner.presenter.context).saveTwoDimensionCode(jsonObject);
        TwoDimensionCodeBean bean = new TwoDimensionCodeBean(jsonObject);
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(VolleyError volleyError) {
        subscriber.onError(new Throwable(volleyError));
    }
}
