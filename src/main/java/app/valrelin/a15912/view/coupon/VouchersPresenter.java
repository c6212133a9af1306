/*
 * Presenter for the coupon screens. It loads coupon lists and send records page by page, and sends
 * coupons singly or to a group. Each method wraps an OnSubscribe that calls ApiClient in an
 * Observable, binds it to the host's lifecycle and hands results to a matching subscriber that
 * updates the view. Paging state lives in the presenter: a refresh resets it before subscribing,
 * and the list callbacks advance it after each successful page. The coupon list and the send list
 * share the same counter.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class VouchersPresenter extends BasePresenter<VouchersContract.View> {

    public VouchersPresenter(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {
    }

    /**
     * context is cast to RxAppCompatActivity for lifecycle binding, so the presenter must be built
     * with such an activity. Any other context fails with a ClassCastException on the first load.
     */
    public void loadCouponList(boolean isRefresh, int couponRelation, String customerId){
        if (isRefresh) {
            // The reset must come before Observable.create subscribes, because the OnSubscribe
            // reads the page index during the subscription.
            resetPage();
        }
        Observable.create(new CouponListOnSubscribe(this, couponRelation, customerId)).compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)).subscribe(new CouponListSubscriber(this, getView(), isRefresh));
    }

    public void loadSendList(boolean isRefresh, String customerId, int couponRelation){
        if(isRefresh){
            resetPage();
        }
        Observable.create(new SendListOnSubscribe(this, customerId, couponRelation)).compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)).subscribe(new SendListSubscriber(this, getView(), isRefresh));
    }

    /**
     * Sends do not touch paging, so the view must reload the list itself after onCouponSent if it
     * wants fresh counts.
     */
    public void sendCoupon(String couponId, int couponRelation){
        Observable.create(new SendOnSubscribe(this, couponId, couponRelation)).compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)).subscribe(new SendSubscriber(this, getView()));
    }

    public void groupSendCoupon(String couponId, String customerIds, String allCustomerQrName, int couponRelation){
        Observable.create(new GroupSendOnSubscribe(this, couponId, customerIds, allCustomerQrName, couponRelation)).compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)).subscribe(new GroupSendSubscriber(this, getView()));
    }
}
