/*
 * Receives a parsed list page and hands it to the presenter's view. It advances the presenter's
 * page counter first, then shows the list with the refresh flag given when the load started. On
 * error it shows the exception message instead.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class ShareListSubscriber extends BaseSubscriber<ShareInfoListBean> {
  final SharePresenter presenter;

  /**
   * Tells the view whether to replace the list or append to it.
   */
  final boolean isRefresh;

  ShareListSubscriber(SharePresenter presenter, MvpView view, boolean isRefresh) {
    super(view);
    this.presenter = presenter;
    this.isRefresh = isRefresh;
  }

  @Override
  public void onSuccess(ShareInfoListBean shareInfo) {
    // the page only moves on after a successful load
    presenter.nextPage();
    ((ShareContract.View2) presenter.getView()).showShareList(shareInfo, isRefresh);
  }

  @Override
  public void onFailure(Throwable e) {
    ((ShareContract.View2) presenter.getView()).showMessage(e.getMessage());
  }
}
