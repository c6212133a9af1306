/*
 * Click handler for the toolbar's record icon that passes its activity to
 * CustomerDetailNavigator.startInviteGuiderRecord on each click.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.view.View;

import app.valrelin.a15912.util.CustomerDetailNavigator;

class DetailClickListener implements View.OnClickListener {

  final InviteGuiderActivity activity;

  DetailClickListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    CustomerDetailNavigator.startInviteGuiderRecord(activity);
  }
}
