/*
 * Loads team achievement pages through Rx. A refresh resets paging, then an Observable built from
 * TeamAchievementOnSubscribe is bound to the activity lifecycle. It is subscribed with
 * TeamAchievementSubscriber, which forwards the result or a load error to the view.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.model.javabean.achievement.TeamAchieveBean;
import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TeamAchievementPresenter
    extends BasePresenter<TeamAchievementContract.TeamAchievementView> {
    public TeamAchievementPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }

    public void loadTeamAchievement(boolean isRefresh, String condition) {
        // The reset happens before the Observable is created, so the OnSubscribe reads the reset
        // page index when it is subscribed.
        if (isRefresh) {
            resetPage();
        }
        // The context is cast to RxAppCompatActivity for lifecycle binding, so this presenter must
        // be created with such an activity or the cast throws ClassCastException. getView() is
        // captured at call time.
        Observable.create(new TeamAchievementOnSubscribe(this, condition)).compose(RxLifecycleHelper.<TeamAchieveListBean>bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context)).subscribe(new TeamAchievementSubscriber(this,getView(),isRefresh));
    }

    private TeamAchieveListBean buildSampleBean() {
        TeamAchieveListBean bean = new TeamAchieveListBean();
        bean.setDaySale("500");
        bean.setMonthSale("10000");
        bean.setYesterdaySale("1000");
        List<TeamAchieveBean> beanList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            TeamAchieveBean item = new TeamAchieveBean();
            item.setGuiderLogo("https://images.example/avatar/132");
            item.setGuiderName("导购"+i);
            item.setRangeId(i + "");
            item.setGuiderSaleMoney("100");
            beanList.add(item);
        }
        bean.setGuiderRangeList(beanList);
        return bean;
    }
}
