/*
 * Handles the response to the performance-incentive request. It parses the level list and several
 * amount strings, stores the current level on the activity, and fills the month total, reward,
 * level-visibility and next-level labels. It then binds a level adapter built from the list.
 * Errors are ignored, so the screen keeps whatever it showed before.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.model.javabean.achievement.LevelBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 网络请求的回掉
 */
class IncentiveLevelCallback extends HttpCallback {

  /**
   * Activity whose views and currentLevel field are written directly on success, so its views must
   * already be bound when the response arrives.
   */
  final PerformanceIncentiveActivity activity;

  IncentiveLevelCallback(PerformanceIncentiveActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  /**
   * Starts empty and is replaced by the parsed list on each success.
   */
  private List<LevelBean> levelList = new ArrayList<>();
  private String thisMonthCommission;
  private String logo;
  private String nextLevelExcitation;
  private String totalExcitation;
  private String thisMonthArchiveValue;
  private String levelExcitationPercent;

  @Override public void onSuccess(HttpResult response)
      throws Exception {
    // Response keys are read exactly as the server spells them, which differs from the field names
    // here, so they must not be renamed to match.
    levelList = JsonHelper.getInstance().fromJsonList(response.getString("levelList"), LevelBean.class);
    thisMonthCommission = response.getString("thisMothCommission");
    logo = response.getString("logo");
    nextLevelExcitation = response.getString("nextLevelExcitaion");
    totalExcitation = response.getString("totalExcitationValue");
    thisMonthArchiveValue = response.getString("thisMothArchiveValue");
    levelExcitationPercent = response.getString("levelExcitationPercentValue");
    activity.currentLevel = response.getInt("currentLevelValue");
    // When the month value is absent, both month labels are left as they were.
    if (!StringUtils.isEmpty(thisMonthArchiveValue)) {
      activity.monthAchievementTv.setText("本月业绩:¥" + thisMonthArchiveValue);
      activity.monthAchievementSubTv.setText("本月业绩:¥" + thisMonthArchiveValue);
    }
    if (!StringUtils.isEmpty(totalExcitation)) {
      activity.rewardTv.setText("获得奖励:¥" + totalExcitation);
    }
    // A level of zero or below shows the no-level view and hides the level view; both views are
    // set either way.
    if (activity.currentLevel <= 0) {
      activity.noLevelView.setVisibility(View.VISIBLE);
      activity.levelView.setVisibility(View.GONE);
    } else {
      activity.levelView.setVisibility(View.VISIBLE);
      activity.noLevelView.setVisibility(View.GONE);
    }

    // An empty or zero amount means there is no further level, so "0.00" parses to 0 and shows the
    // top-level message. Otherwise, with currentLevel 2 the label names level 3.
    if (StringUtils.isEmpty(nextLevelExcitation)
        || Double.valueOf(nextLevelExcitation) == 0) {
      activity.nextLevelTv.setText("恭喜你，已达到最高等级奖励");
      activity.nextLevelSubTv.setText("恭喜你，已达到最高等级奖励");
    } else {
      if (!StringUtils.isEmpty(nextLevelExcitation)) {
        activity.nextLevelTv.setText(
            "距离" + (activity.currentLevel + 1) + "级奖励还差:¥" + nextLevelExcitation);
        activity.nextLevelSubTv.setText("(距离" + (activity.currentLevel + 1) + "级奖励还差:¥"
            + nextLevelExcitation + ")");
      }
    }

    // The adapter is an inner class of the activity, hence the qualified new; a failure here is
    // only logged.
    try {
      PerformanceIncentiveActivity.LevelAdapter adapter = activity.new LevelAdapter(levelList);
      activity.levelListView.setAdapter(adapter);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void onError(int errorType) {

  }
}
