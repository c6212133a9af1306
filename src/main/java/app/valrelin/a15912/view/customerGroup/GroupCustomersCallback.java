/*
 * Extends CustomerListCallback for a group's page: before the shared list handling it sets the
 * screen title to the group name taken from the response.
 */
package app.valrelin.a15912.view.customerGroup;

import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.module.http.HttpResult;

/** Shows the group's name as the title, then its customers. */
class GroupCustomersCallback extends CustomerListCallback {
    private final CustomerGroupDetailActivity activity;

    GroupCustomersCallback(CustomerGroupDetailActivity activity) {
        // The activity is passed twice: once as the list owner and once as the Context for the
        // request.
        super(activity, activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(result.getString("groupName"));
        // Everything after the title (rows, customerList and the empty views) is left to
        // CustomerListCallback.
        super.onSuccess(result);
    }
}
