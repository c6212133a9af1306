/*
 * Broadcast receiver that, on the refresh_customer_group action, closes any open add popup, resets
 * the activity's paging and reloads the group list.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class RefreshCustomerGroupReceiver extends BroadcastReceiver {
    private final CustomerGroupActivity activity;

    RefreshCustomerGroupReceiver(CustomerGroupActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if ("refresh_customer_group".equals(intent.getAction())) {
            // The null check avoids dismissing when no popup is open.
            if (activity.popupWindow != null) {
                activity.popupWindow.dismiss();
                activity.popupWindow = null;
                activity.shadeLayout.setVisibility(View.GONE);
            }
            activity.resetPage();
            activity.loadGroups(true);
        }
    }
}
