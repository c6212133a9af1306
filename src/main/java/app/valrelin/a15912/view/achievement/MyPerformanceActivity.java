package app.valrelin.a15912.view.achievement;

import android.app.Activity;

/**
 * The guider's performance, opened from the home; the app's code holds no content for it.
 */
public class MyPerformanceActivity extends Activity {
}
