/*
 * Only supplies its layout id to BaseActivity; everything the screen shows comes from that layout.
 */
package app.valrelin.a15912.view.achievement.ranking;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

/** The ranking of the guider's team, in a TeamPerformanceFragment. */
public class PerformanceRankingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_ranking;
    }
}
