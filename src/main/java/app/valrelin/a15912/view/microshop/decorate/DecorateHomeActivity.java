package app.valrelin.a15912.view.microshop.decorate;

import android.app.Activity;

/**
 * The shop decoration, opened from the home; the app's code holds no content for it.
 */
public class DecorateHomeActivity extends Activity {
}
