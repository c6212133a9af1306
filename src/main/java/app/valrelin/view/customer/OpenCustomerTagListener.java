/*
 * Opens the customer tag screen for the activity's customerId, sent as the "customerId" extra,
 * whenever the bound stream emits; it targets the same screen and extra as the tag edit listener.
 */
package app.valrelin.view.customer;

import android.content.Intent;

import rx.functions.Action1;

class OpenCustomerTagListener implements Action1<Void> {

    final CustomerInfoNewActivity activity;

    OpenCustomerTagListener(CustomerInfoNewActivity activity) {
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
