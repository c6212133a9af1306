/*
 * Declares the view side of the online achievement screen: it receives a page of results with a
 * refresh flag and shows short messages.
 */
package app.valrelin.a15912.view.achievement;

import app.valrelin.a15912.model.javabean.achievement.OnLineAchievementBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;

public class OnLineAchievementContract {
    interface OnLineAchievementView extends MvpView {
        void showAchievement(boolean isRefresh, OnLineAchievementBean bean);
        void showToast(String msg);
    }
}
