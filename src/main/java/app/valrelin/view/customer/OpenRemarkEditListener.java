/*
 * On each emission opens the remark editor through the activity's openActivity with false, passing
 * the customerId and a fixed remarkId of "0"; call() forwards to handle().
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenRemarkEditListener implements Action1<Void> {

    final CustomerInfoNewActivity activity;

    OpenRemarkEditListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        handle(aVoid);
    }

    public void handle(Void aVoid) {
        Intent intent = new Intent();
        intent.setClass(activity, RemarkEditActivity.class);
        intent.putExtra("customerId", activity.customerId);
        intent.putExtra("remarkId", "0");
        activity.openActivity(intent, false);
    }
}
