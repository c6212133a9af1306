/*
 * Passes the Rx result of a team achievement load to the presenter's current view. A bean goes to
 * showTeamAchievement with the refresh flag, and any failure shows the load error.
 */
package app.valrelin.a15912.view.achievement;

import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class TeamAchievementSubscriber extends BaseSubscriber<TeamAchieveListBean> {
  final TeamAchievementPresenter presenter;
  final boolean isRefresh;

  TeamAchievementSubscriber(TeamAchievementPresenter presenter, MvpView view, boolean isRefresh) {
    super(view);
    this.presenter = presenter;
    this.isRefresh = isRefresh;
  }

  @Override public void onSuccess(TeamAchieveListBean bean) {
    presenter.getView().showTeamAchievement(isRefresh, bean);
  }

  @Override public void onFailure(Throwable e) {
    presenter.getView().showLoadError();
  }
}
