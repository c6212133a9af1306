package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;

/** A customer group's page (extras groupId, groupName, type); its content is not known. */
public class CustomerGroupDetailActivity extends Activity {
}
