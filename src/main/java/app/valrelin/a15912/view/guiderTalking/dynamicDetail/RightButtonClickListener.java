/*
 * Handles the right button on SubmitSuccessActivity. It sets result code 0 with an intent naming
 * GuiderTalkingActivity, then closes the page.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.view.guiderTalking.GuiderTalkingActivity;

class RightButtonClickListener implements View.OnClickListener {
    final SubmitSuccessActivity activity;

    RightButtonClickListener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rightBtn:
                Intent intent = new Intent();
                intent.setClass(activity, GuiderTalkingActivity.class);
                // The result is set before closeActivity so that it is in place when the page
                // closes.
                activity.setResult(0, intent);
                activity.closeActivity();
                break;

            // Clicks from any other view are ignored.
            default:
                break;
        }
    }
}
