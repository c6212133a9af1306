/*
 * Finds its views in initData and only then requests the incentive level, passing this activity to
 * IncentiveLevelCallback, which receives the answer. LevelAdapter lists LevelBean rows in the
 * platform's one-line row layout.
 */
package app.valrelin.a15912.view.achievement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.achievement.LevelBean;

import java.util.List;

/** The guider's incentive level this month, the reward, what the next level takes, and the levels. */
public class PerformanceIncentiveActivity extends BaseActivity {
    int currentLevel;
    TextView monthAchievementTv;
    TextView monthAchievementSubTv;
    TextView rewardTv;
    TextView nextLevelTv;
    TextView nextLevelSubTv;
    View noLevelView;
    View levelView;
    ListView levelListView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_incentive;
    }

    @Override
    protected void initData() {
        monthAchievementTv = (TextView) findViewById(R.id.tv_month_achievement);
        monthAchievementSubTv = (TextView) findViewById(R.id.tv_month_achievement_sub);
        rewardTv = (TextView) findViewById(R.id.tv_reward);
        nextLevelTv = (TextView) findViewById(R.id.tv_next_level);
        nextLevelSubTv = (TextView) findViewById(R.id.tv_next_level_sub);
        noLevelView = findViewById(R.id.ll_no_level);
        levelView = findViewById(R.id.ll_level);
        levelListView = (ListView) findViewById(R.id.lv_level);
        // The request goes out only after every view has been found, so the answer never meets
        // unset view fields.
        ApiClient.getInstance().getIncentiveLevel(new IncentiveLevelCallback(this, this));
    }

    /** One row per level: the level and the month achievement it takes. */
    class LevelAdapter extends ArrayAdapter<LevelBean> {

        LevelAdapter(List<LevelBean> levels) {
            // As an inner class it can pass the activity as context; simple_list_item_1's root is
            // a TextView, which is why getView can cast the row.
            super(PerformanceIncentiveActivity.this, android.R.layout.simple_list_item_1, levels);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView reuses convertView when one is given and fills the row with the item's
            // toString, which the next line overwrites.
            TextView row = (TextView) super.getView(position, convertView, parent);
            // Level 2 with an achievementValue of 500 reads "2级 ¥500".
            row.setText(getItem(position).level + "级 ¥" + getItem(position).achievementValue);
            return row;
        }
    }
}
