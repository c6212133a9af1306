/*
 * Turns one HTTP reply into a single Rx emission for TeamAchievementOnSubscribe. On success it
 * advances the presenter's page, parses the data into a TeamAchieveListBean, emits it and
 * completes the stream. A bad status or a failed result ends the stream with onError instead.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.model.javabean.achievement.TeamAchieveListBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

/** Hands one page of the team ranking to the subscriber and moves the presenter to the next page. */
class TeamAchievementCallback extends HttpCallback {
    private final TeamAchievementOnSubscribe owner;
    private final Subscriber<? super TeamAchieveListBean> subscriber;

    TeamAchievementCallback(TeamAchievementOnSubscribe owner, Context context, Subscriber<? super TeamAchieveListBean> subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        // The page moves on before parsing, so it has already advanced if fromJson throws and the
        // subscriber never gets onNext.
        owner.presenter.nextPage();
        subscriber.onNext(JsonHelper.getInstance().fromJson(result.getData(), TeamAchieveListBean.class));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // For example, status 500 reaches the subscriber as an Exception whose message is "status
        // 500".
        subscriber.onError(new Exception("status " + statusCode));
    }

    @Override
    public void onFailure(HttpResult result) {
        subscriber.onError(new Exception(result.getMessage()));
    }
}
