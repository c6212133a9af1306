package app.valrelin.a15912.view.distribution.inviteguider;

import moncity.umengcenter.share.Platform;
import moncity.umengcenter.share.ShareListener;

/**
 * Forwards only the result code to the activity. The platform shared to is ignored.
 */
class ShareResultListener implements ShareListener {

  final InviteGuiderActivity activity;

  ShareResultListener(InviteGuiderActivity activity) {
    this.activity = activity;
  }

  @Override public void onComplete(int resultCode, Platform target) {
    activity.onShareResult(resultCode);
  }
}
