/*
 * Forwards a send-record page to the view's showSendList together with its refresh flag. Any
 * failure is shown through showLoadError.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.model.javabean.coupon.CashCouponListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class SendListSubscriber extends BaseSubscriber<CashCouponListBean> {
    final VouchersPresenter presenter;
    final boolean refresh;

    SendListSubscriber(VouchersPresenter presenter, MvpView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(CashCouponListBean data) {
        presenter.getView().showSendList(refresh,data);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().showLoadError();
    }
}
