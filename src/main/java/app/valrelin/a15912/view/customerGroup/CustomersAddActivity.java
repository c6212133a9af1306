package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;

/** Picks the customers of a new custom group (extra group_name); its content is not known. */
public class CustomersAddActivity extends Activity {
}
