/*
 * Dialog button handler that aborts a send in progress on SubmitLoadingActivity. It flags the send
 * as cancelled, clears its data, asks ApiClient to cancel requests for this activity, and closes
 * the page.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;

import app.valrelin.a15912.api.ApiClient;

class CancelSendListener implements DialogInterface.OnClickListener {
    final SubmitLoadingActivity activity;

    CancelSendListener(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Set first, so that response callbacks checking activity.cancelled, such as
        // GroupSendCallback, stop starting further uploads.
        activity.cancelled = true;
        activity.resetData();
        ApiClient.getInstance().cancelRequests(activity);
        activity.closeActivity();
    }
}
