/*
 * Hands a loaded reminder page to the view along with whether it was a refresh. It then advances
 * the presenter's page so the next load asks for the following page. On failure it passes the
 * error's message to showError instead.
 */
package app.valrelin.guider.view.message;

import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class RemindListSubscriber extends BaseSubscriber<GuiderMsgListRequest> {
    final GuiderRemindPresenter presenter;
    final boolean refresh;

    RemindListSubscriber(GuiderRemindPresenter presenter, MvpView iView, boolean refresh) {
        super(iView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(GuiderMsgListRequest data) {
        ((GuiderRemindContract.View2) presenter.getView()).showRemindList(data, refresh);
        // The page advances only after a success, so a failed load asks for the same page again
        // next time.
        presenter.nextPage();
    }

    @Override
    public void onFailure(Throwable e) {
        ((GuiderRemindContract.View2) presenter.getView()).showError(e.getMessage());
    }
}
