/*
 * Subscriber that passes each loaded invite-open-card page to the presenter's view. It includes
 * the refresh flag captured at creation, so the view can tell a refresh from a later page. Any
 * failure calls the view's onLoadError.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class InviteOpenCardSubscriber extends BaseSubscriber<InviteOpenCardBean> {
    final InviteOpenCardPresenter presenter;
    final boolean refresh;

    InviteOpenCardSubscriber(InviteOpenCardPresenter presenter, MvpView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(InviteOpenCardBean inviteOpenCardBean) {
        presenter.getView().showInviteOpenCardData(refresh, inviteOpenCardBean);
    }

    @Override
    public void onFailure(Throwable t) {
        presenter.getView().onLoadError();
    }
}
