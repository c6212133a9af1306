/*
 * Reports the group-send outcome only as a long toast on the presenter's context. It does not
 * notify the view in either the success or the failure case.
 */
package app.valrelin.a15912.view.coupon;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class GroupSendSubscriber extends BaseSubscriber<String> {
    final VouchersPresenter presenter;

    GroupSendSubscriber(VouchersPresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String data) {
        ToastUtil.showLong(presenter.context,"群发送成功!");
    }

    @Override
    public void onFailure(Throwable e) {
        ToastUtil.showLong(presenter.context,"群发送失败!");
    }
}
