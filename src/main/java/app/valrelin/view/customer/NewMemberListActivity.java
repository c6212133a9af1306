package app.valrelin.view.customer;

import android.app.Activity;

/**
 * Today's new customers, opened from the home; the app's code holds no content for it.
 */
public class NewMemberListActivity extends Activity {
}
