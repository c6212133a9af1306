/*
 * Handles the toolbar navigation button by calling the activity's goBack on each click.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {

  final InviteGuiderActivity activity;

  NavigationClickListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.goBack();
  }
}
