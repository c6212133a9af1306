package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

class SendListOnSubscribe implements Observable.OnSubscribe<CashCouponListBean> {
    final VouchersPresenter presenter;
    /**
     * guiderId holds the customerId argument; the logged-in guider id is taken from AppConfig
     * instead.
     */
    final String guiderId;
    final int type;

    SendListOnSubscribe(VouchersPresenter presenter, String customerId, int couponRelation) {
        this.presenter = presenter;
        this.guiderId = customerId;
        this.type = couponRelation;
    }

    @Override
    public void call(final Subscriber<? super CashCouponListBean> subscriber) {
        // The customer id goes first, ahead of the AppConfig guider id. Page values are read at
        // subscribe time.
        ApiClient
                .getInstance()
                .getSendRecordList(guiderId, AppConfig.GuiderInfo.getGuiderId(), type, presenter.getPageIndex(), presenter.getPageSize(), new SendListCallback(this, presenter.context, subscriber));
    }
}
