package app.valrelin.a15912.view.distribution.inviteguider;

import com.u1city.androidframe.common.mvp.base.view.BaseView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.network.ResponseData;

class GuiderSubscriber extends BaseSubscriber<ResponseData> {

  final InviteGuiderPresenter presenter;

  GuiderSubscriber(InviteGuiderPresenter presenter, BaseView view) {
    super(view);
    this.presenter = presenter;
  }

  /**
   * The response data is parsed into InviteGuiderBean. A null parse result is still passed on, and
   * the view ignores it.
   */
  @Override public void onResult(ResponseData responseMsg) {
    InviteGuiderBean guiderBean = new com.u1city.androidframe.utils.json.core.JsonHelper().getParser().fromJson(
        responseMsg.getData(), InviteGuiderBean.class);
    ((InviteGuiderContract.View2) presenter.getView()).showGuiderInfo(guiderBean);
  }

  /**
   * A failure reaches the user only as a toast of the throwable's message.
   */
  @Override public void onFailed(Throwable e) {
    ((InviteGuiderContract.View2) presenter.getView()).showMessage(e.getMessage());
  }
}
