/*
 * Closes the activity's group dialog when a close button in it is tapped.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

/**
 * Dismisses the group dialog only. popupWindow and the shade are left untouched.
 */
class JoinDialogCloseClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;

    JoinDialogCloseClickListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // groupDialog is read when the click happens, so this closes whichever dialog the activity
        // holds at that moment.
        activity.groupDialog.dismiss();
    }
}
