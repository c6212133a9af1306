/*
 * Action for a Void event stream on CustomerInfoNewActivity. Each event makes the activity refresh
 * its customer info, and the event value is ignored.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class CustomerInfoRefreshAction implements Action1<Void> {
    final CustomerInfoNewActivity activity;

    CustomerInfoRefreshAction(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        this.handleResult(aVoid);
    }

    public void handleResult(Void aVoid) {
        this.activity.refreshCustomerInfo();
    }
}
