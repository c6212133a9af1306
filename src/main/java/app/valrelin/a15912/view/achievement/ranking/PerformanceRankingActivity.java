package app.valrelin.a15912.view.achievement.ranking;

import android.app.Activity;

/**
 * The performance ranking, opened from the home; the app's code holds no content for it.
 */
public class PerformanceRankingActivity extends Activity {
}
