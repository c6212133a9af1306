package app.valrelin.a15912.view.store;

import android.app.Activity;

/**
 * The guider's shop, opened from the home; the app's code holds no content for it.
 */
public class MyNewShopActivity extends Activity {
}
