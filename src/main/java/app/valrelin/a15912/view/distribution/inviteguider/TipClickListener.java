/*
 * Click handler for the toolbar's tip icon that passes its activity to
 * CustomerDetailNavigator.startInviteGuiderTip on each click.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.view.View;

import app.valrelin.a15912.util.CustomerDetailNavigator;

class TipClickListener implements View.OnClickListener {

  final InviteGuiderActivity activity;

  TipClickListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    CustomerDetailNavigator.startInviteGuiderTip(activity);
  }
}
