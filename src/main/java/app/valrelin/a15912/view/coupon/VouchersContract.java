/*
 * Declares the view callbacks for the coupon lists. The refresh flag tells a first page from an
 * appended one, showLoadError ends a failed load, and onCouponSent follows a hand-out.
 */
package app.valrelin.a15912.view.coupon;

import com.u1city.androidframe.framework.mvp.base.MvpView;

import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

/**
 * What the coupon presenter and its subscribers show on the coupon screens.
 */
public class VouchersContract {
    public interface View extends MvpView {
        void showCouponList(boolean refresh, CashCouponListBean data);

        void showSendList(boolean refresh, CashCouponListBean data);

        void showLoadError();

        void onCouponSent();
    }
}
