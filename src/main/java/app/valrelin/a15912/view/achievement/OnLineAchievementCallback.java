/*
 * Receives one page of online achievement data. On success it advances the presenter's page,
 * parses the data into a bean, fills each order's floating header from its creation date and hands
 * the bean and refresh flag to the view. On failure it runs the base handling, then toasts the
 * server message; errors do nothing.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.model.javabean.achievement.OnLineAchievementBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * 功能描述: 网络请求的回掉
 */
class OnLineAchievementCallback extends HttpCallback {
  final OnLineAchievementPresenter presenter;
  final boolean isRefresh;

  OnLineAchievementCallback(OnLineAchievementPresenter presenter, Context context,
      boolean isRefresh) {
    super(context);
    this.presenter = presenter;
    this.isRefresh = isRefresh;
  }

  @Override public void onSuccess(HttpResult response) {
    // The page moves forward first, so a later load-more asks for the page after this one.
    presenter.nextPage();
    OnLineAchievementBean onLineAchievementBean = JsonHelper.getInstance()
        .fromJson(response.getData(), OnLineAchievementBean.class);
    presenter.fillTopFloatStr(onLineAchievementBean);
    presenter.getView().showAchievement(
        isRefresh, onLineAchievementBean);
  }

  @Override public void onError(int errorType) {

  }

  @Override public void onFailure(HttpResult response) {
    super.onFailure(response);
    presenter.getView().showToast(response.getMessage());
  }
}
