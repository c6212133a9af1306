/*
 * Submits one coupon for the current guider when subscribed, passing the coupon relation.
 * SendCallback turns the response into an emitted string.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

class SendOnSubscribe implements Observable.OnSubscribe<String> {
    final VouchersPresenter presenter;
    final String couponId;
    final int type;

    SendOnSubscribe(VouchersPresenter presenter, String couponId, int couponRelation) {
        this.presenter = presenter;
        this.couponId = couponId;
        this.type = couponRelation;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        // The second argument is fixed to "0", unlike the group send, which carries customer ids.
        ApiClient
                .getInstance()
                .submitCoupon(AppConfig.GuiderInfo.getGuiderId(), "0", couponId, type, new SendCallback(this, presenter.context, subscriber));
    }
}
