/*
 * On confirm, puts the number being edited, if any, back into addedMobiles and closes the mobile
 * dialog, so the original number stays marked as added.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import com.u1city.androidframe.common.text.StringUtils;

class InvitationConfirmListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationConfirmListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!StringUtils.isEmpty(activity.editingMobile)) {
            activity.addedMobiles.put(activity.editingMobile, activity.editingMobile);
        }
        activity.mobileDialog.dismiss();
    }
}
