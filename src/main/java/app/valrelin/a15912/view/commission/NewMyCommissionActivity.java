package app.valrelin.a15912.view.commission;

import android.app.Activity;

/**
 * The guider's commission, opened from the home; the app's code holds no content for it.
 */
public class NewMyCommissionActivity extends Activity {
}
