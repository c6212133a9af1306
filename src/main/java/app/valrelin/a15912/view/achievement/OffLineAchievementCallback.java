/*
 * Receives one page of offline achievement data. On success it advances the presenter's page,
 * parses the data into a bean, sets each order's floating header text and passes the bean with the
 * refresh flag to the view. On failure it shows the server message as a toast, after the base
 * handling; errors are ignored.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.model.javabean.achievement.OffLineAchievementBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

//callback

class OffLineAchievementCallback extends HttpCallback {
  final OffLineAchievementPresenter presenter;
  final boolean isRefresh;

  OffLineAchievementCallback(OffLineAchievementPresenter presenter, Context context,
      boolean isRefresh) {
    super(context);
    this.presenter = presenter;
    this.isRefresh = isRefresh;
  }

  @Override public void onSuccess(HttpResult response) {
    // The page advances before parsing, so the next load requests the following page.
    presenter.nextPage();
    OffLineAchievementBean offLineAchievementBean = JsonHelper.getInstance()
        .fromJson(response.getData(), OffLineAchievementBean.class);
    presenter.fillTopFloatStr(offLineAchievementBean);
    presenter.getView().showAchievement(isRefresh, offLineAchievementBean);
  }

  @Override public void onError(int errorType) {

  }

  @Override public void onFailure(HttpResult response) {
    super.onFailure(response);
    presenter.getView().showToast(response.getMessage());
  }
}
