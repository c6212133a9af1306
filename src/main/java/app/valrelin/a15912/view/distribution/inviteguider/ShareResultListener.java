/*
 * Passes each share result code to the activity's onShareResult, which turns it into a toast; the
 * platform argument is ignored.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import moncity.umengcenter.share.Platform;

class ShareResultListener implements moncity.umengcenter.share.ShareResultListener {

  final InviteGuiderActivity activity;

  ShareResultListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(int resultCode, Platform target) {
    activity.onShareResult(resultCode);
  }
}
