/*
 * Wraps the team achievement request as an Rx source. Each subscription makes one API call with
 * the presenter's current page size, page index and condition. It hands the subscriber to the
 * callback that delivers the result.
 */
package app.valrelin.a15912.view.achievement;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;

import rx.Observable;
import rx.Subscriber;

class TeamAchievementOnSubscribe implements Observable.OnSubscribe<TeamAchieveListBean> {
  final TeamAchievementPresenter presenter;
  final String condition;
  public TeamAchievementOnSubscribe(TeamAchievementPresenter presenter, String condition) {
    this.presenter = presenter;
    this.condition = condition;
  }
  @Override public void call(Subscriber<? super TeamAchieveListBean> subscriber) {
    requestTeamAchievement(subscriber);
  }

  public void requestTeamAchievement(final Subscriber<? super TeamAchieveListBean> subscriber) {
    // Page size comes before page index in this call.
    ApiClient.getInstance()
        .getTeamAchievement(presenter.getPageSize(), presenter.getPageIndex(), condition, new TeamAchievementCallback(this, presenter.context, subscriber));
  }


}
