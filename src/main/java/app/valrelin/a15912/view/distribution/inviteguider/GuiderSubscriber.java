/*
 * Receives the result of the guider info request, turning a successful response's data into an
 * InviteGuiderBean for the view or showing a failure's message.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.http.HttpResult;

class GuiderSubscriber extends BaseSubscriber<HttpResult> {

  final InviteGuiderPresenter presenter;

  GuiderSubscriber(InviteGuiderPresenter presenter, MvpView view) {
    super(view);
    this.presenter = presenter;
  }

  @Override public void onSuccess(HttpResult responseMsg) {
    // A parse that yields null is passed on as it is, and showGuiderInfo ignores null.
    InviteGuiderBean guiderBean = com.u1city.androidframe.utils.json.JsonHelper.getInstance().fromJson(
        responseMsg.getData(), InviteGuiderBean.class);
    presenter.getView().showGuiderInfo(guiderBean);
  }

  @Override public void onFailure(Throwable e) {
    presenter.getView().showMessage(e.getMessage());
  }
}
