/*
 * Closes the message detail screen on click and decides where the user lands, then calls
 * closePage. The page closes in both branches, so the only difference is whether the main screen
 * is started or the caller gets a result.
 */
package app.valrelin.guider.view.message;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.core.App;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

class DetailCloseClickListener implements View.OnClickListener {
  final MymessageDetailActivity activity;

  DetailCloseClickListener(MymessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    // without a running main screen, open it instead of returning a result
    if (activity.isFromPush && !App.getInstance().isMainActivityRunning()) {
      intent.setClass(activity, DgMainActivity.class);
      activity.startActivity(intent);
    } else {
      // Result code 1 with an empty intent goes to whichever screen started this one for a result.
      activity.setResult(1, intent);
    }
    activity.closePage();
  }
}
