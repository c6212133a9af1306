package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;

/** A message to many customers (extras tagIds, customerIds, count); its content is not known. */
public class SendToAllActivity extends Activity {
}
