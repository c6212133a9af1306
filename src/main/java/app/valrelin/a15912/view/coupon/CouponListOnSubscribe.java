/*
 * Runs the coupon-list request whenever the Observable is subscribed. It reads the presenter's
 * current page index and size at that moment, and CouponListCallback bridges the response back to
 * the subscriber.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * type carries the coupon relation.
 */
class CouponListOnSubscribe implements Observable.OnSubscribe<CashCouponListBean> {
    final VouchersPresenter presenter;
    final int type;
    final String customerId;

    CouponListOnSubscribe(VouchersPresenter presenter, int couponRelation, String customerId) {
        this.presenter = presenter;
        this.type = couponRelation;
        this.customerId = customerId;
    }

    /**
     * Paging values are read at subscription time, so VouchersPresenter resets the page before
     * creating the Observable for a refresh.
     */
    @Override
    public void call(final Subscriber<? super CashCouponListBean> subscriber) {
        ApiClient
                .getInstance()
                .getCouponList(AppConfig.GuiderInfo.getGuiderId(), type, presenter.getPageIndex(), presenter.getPageSize(), customerId, new CouponListCallback(this, presenter.context, subscriber));
    }
}
