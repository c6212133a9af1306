package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * type carries the coupon relation and keyword carries the customer id.
 */
class CouponListOnSubscribe implements Observable.OnSubscribe<CashCouponListBean> {
    final VouchersPresenter presenter;
    final int type;
    final String keyword;

    CouponListOnSubscribe(VouchersPresenter presenter, int couponRelation, String customerId) {
        this.presenter = presenter;
        this.type = couponRelation;
        this.keyword = customerId;
    }

    @Override
    public void call(final Subscriber<? super CashCouponListBean> subscriber) {
        // The guider id comes from the global AppConfig, so guiderInfo must be set before any list
        // loads. Page index and size are read at subscribe time.
        ApiClient
                .getInstance()
                .getCouponList(AppConfig.GuiderInfo.getGuiderId(), type, presenter.getPageIndex(), presenter.getPageSize(), keyword, new CouponListCallback(this, presenter.context, subscriber));
    }
}
