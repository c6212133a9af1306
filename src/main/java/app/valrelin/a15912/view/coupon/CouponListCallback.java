/*
 * Turns a coupon-list HTTP response into a CashCouponListBean, emits it to the Rx subscriber and
 * completes. On failure it emits an error instead.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;

import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class CouponListCallback extends HttpCallback {
    final CouponListOnSubscribe owner;
    final Subscriber subscriber;

    CouponListCallback(CouponListOnSubscribe owner, Context context, Subscriber subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        // The presenter's page counter advances before parsing, so a parse exception thrown
        // afterwards still leaves the page advanced.
        owner.presenter.nextPage();
        CashCouponListBean data = JsonHelper.getInstance().fromJson(response.getData(), CashCouponListBean.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }

    /**
     * The status code is discarded: downstream receives only a bare Throwable.
     */
    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable());
    }
}
