/*
 * Issues the group coupon message request when subscribed, carrying the coupon id, the customer id
 * string, the all-customer name and the coupon relation. GroupSendCallback delivers the result
 * back to the subscriber.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class GroupSendOnSubscribe implements Observable.OnSubscribe<String> {
    final VouchersPresenter presenter;
    final String couponId;
    final String customerId;
    final String allCustomerQrName;
    final int type;

    GroupSendOnSubscribe(VouchersPresenter presenter, String couponId, String customerId, String allCustomerQrName, int couponRelation) {
        this.presenter = presenter;
        this.couponId = couponId;
        this.customerId = customerId;
        this.allCustomerQrName = allCustomerQrName;
        this.type = couponRelation;
    }

    @Override
    public void call(final Subscriber<? super String> subscriber) {
        // The first two arguments are empty strings, and the message kind is fixed to
        // "UC:CouponMessage".
        ApiClient
                .getInstance()
                .sendMessage("", "", couponId, "UC:CouponMessage", customerId, allCustomerQrName, type, new GroupSendCallback(this, presenter.context, subscriber));
    }
}
