/*
 * An RxJava action that opens the remark message screen on each emission, passing the new-customer
 * activity's customerId under the extra key "customerId"; call() forwards to handle().
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenRemarkMessageListener implements Action1<Void> {

    final CustomerInfoNewActivity activity;

    OpenRemarkMessageListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        handle(aVoid);
    }

    public void handle(Void aVoid) {
        Intent intent = new Intent();
        intent.putExtra("customerId", activity.customerId);
        intent.setClass(activity, RemarkMessageActivity.class);
        activity.startActivity(intent);
    }
}
