/*
 * Shows loaded system message info on the view, or on failure passes the error's message to
 * showError. For an error code, that message is the fixed "please try again later" text set in
 * SysMessageCallback.
 */
package app.valrelin.guider.view.message;

import app.valrelin.guider.model.javabean.message.MySysmessageInfoBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class SysMessageSubscriber extends BaseSubscriber<MySysmessageInfoBean> {
    final SysMessagePresenter presenter;

    SysMessageSubscriber(SysMessagePresenter presenter, MvpView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MySysmessageInfoBean data) {
        ((SysMessageContract.View2) presenter.getView()).showSysMessage(data);
    }

    @Override
    public void onFailure(Throwable e) {
        ((SysMessageContract.View2) presenter.getView()).showError(e.getMessage());
    }
}
