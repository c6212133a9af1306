/*
 * An RxJava action that opens the customer tag screen on each emission, passing the new-customer
 * activity's customerId under the extra key "customerId"; call() forwards to handle().
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenCustomerTagEditListener implements Action1<Void> {

    final CustomerInfoNewActivity activity;

    OpenCustomerTagEditListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        handle(aVoid);
    }

    public void handle(Void aVoid) {
        Intent intent = new Intent();
        intent.putExtra("customerId", activity.customerId);
        intent.setClass(activity, CustomerTagActivity.class);
        activity.startActivity(intent);
    }
}
