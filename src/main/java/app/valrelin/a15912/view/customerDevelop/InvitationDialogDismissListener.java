/*
 * However the mobile dialog closes, puts editingMobile back into addedMobiles when it is
 * non-empty. A successful check clears editingMobile first, so only unfinished edits are restored.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.DialogInterface;

import com.u1city.androidframe.common.text.StringUtils;

class InvitationDialogDismissListener implements DialogInterface.OnDismissListener {
    final CustomerInvitationActivity activity;

    InvitationDialogDismissListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!StringUtils.isEmpty(activity.editingMobile)) {
            activity.addedMobiles.put(activity.editingMobile, activity.editingMobile);
        }
    }
}
