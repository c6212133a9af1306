/*
 * Requests the send records for a customer when subscribed. It uses the presenter's page index and
 * size as they stand at subscription time, and SendListCallback delivers the result.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import rx.Observable;
import rx.Subscriber;

class SendListOnSubscribe implements Observable.OnSubscribe<CashCouponListBean> {
    final VouchersPresenter presenter;
    final String customerId;
    final int type;

    SendListOnSubscribe(VouchersPresenter presenter, String customerId, int couponRelation) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.type = couponRelation;
    }

    @Override
    public void call(final Subscriber<? super CashCouponListBean> subscriber) {
        // The argument order differs from getCouponList: the customer id comes first, then the
        // guider id.
        ApiClient
                .getInstance()
                .getSendRecordList(customerId, AppConfig.GuiderInfo.getGuiderId(), type, presenter.getPageIndex(), presenter.getPageSize(), new SendListCallback(this, presenter.context, subscriber));
    }
}
