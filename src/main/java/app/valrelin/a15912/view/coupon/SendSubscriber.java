/*
 * Tells the view that the coupon was sent when the single send succeeds. On failure it only shows
 * a short "操作失败" toast.
 */
package app.valrelin.a15912.view.coupon;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class SendSubscriber extends BaseSubscriber<String> {
    final VouchersPresenter presenter;

    SendSubscriber(VouchersPresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        presenter.getView().onCouponSent();
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.show(presenter.context,"操作失败");
    }
}
