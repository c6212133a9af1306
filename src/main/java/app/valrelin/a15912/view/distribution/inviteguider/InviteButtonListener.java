/*
 * Forwards clicks on the invite button to the activity's shareInvite, which does nothing until
 * guider data has loaded.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.view.View;

class InviteButtonListener implements View.OnClickListener {

  final InviteGuiderActivity activity;

  InviteButtonListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.shareInvite();
  }
}
