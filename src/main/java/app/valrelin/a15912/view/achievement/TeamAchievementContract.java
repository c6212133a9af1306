/*
 * Declares the team achievement view: it receives a page of team ranking data with a refresh flag,
 * or is told that loading failed.
 */
package app.valrelin.a15912.view.achievement;

import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public interface TeamAchievementContract {

    public interface TeamAchievementView extends MvpView {
        void showTeamAchievement(boolean isRefresh, TeamAchieveListBean bean);

        void showLoadError();
    }
}
