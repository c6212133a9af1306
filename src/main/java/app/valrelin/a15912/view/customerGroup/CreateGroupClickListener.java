/*
 * Click handler for the create button on the empty group list; it shows the shade layout and the
 * add popup through the owning callback's activity.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

class CreateGroupClickListener implements View.OnClickListener {
    private final GroupListCallback owner;

    CreateGroupClickListener(GroupListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Acts only while no popup is open, so repeated taps cannot stack a second popup.
        if (owner.activity.popupWindow == null) {
            owner.activity.shadeLayout.setVisibility(View.VISIBLE);
            owner.activity.showAddPopup();
        }
    }
}
