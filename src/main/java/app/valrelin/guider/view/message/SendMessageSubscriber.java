/*
 * Reports the outcome of a system-message send to the view. The server's message goes to
 * showSendSuccess, and a failure's message goes to showSendError, which is the fixed "send failed"
 * text when SendMessageCallback got an error code.
 */
package app.valrelin.guider.view.message;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class SendMessageSubscriber extends BaseSubscriber<String> {
    final SysMessagePresenter presenter;

    SendMessageSubscriber(SysMessagePresenter presenter, MvpView iView) {
        super(iView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String msg) {
        ((SysMessageContract.View2) presenter.getView()).showSendSuccess(msg);
    }

    @Override
    public void onFailure(Throwable e) {
        ((SysMessageContract.View2) presenter.getView()).showSendError(e.getMessage());
    }
}
