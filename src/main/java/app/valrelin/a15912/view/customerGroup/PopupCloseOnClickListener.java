/*
 * Click handler that closes the add popup, hides the shade layout and clears popupWindow, which
 * lets CreateGroupClickListener open a new popup later.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

class PopupCloseOnClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;

    PopupCloseOnClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.popupWindow = null;
        activity.shadeLayout.setVisibility(View.GONE);
    }
}
