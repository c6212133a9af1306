/*
 * Runs whenever the popup is dismissed, by any means, and resets popupWindow to null and hides the
 * shade so that this state matches the popup.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final CustomerGroupActivity activity;

    PopupDismissListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.popupWindow = null;
        activity.shadeLayout.setVisibility(View.GONE);
    }
}
