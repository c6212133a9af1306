/*
 * An RxJava action that calls the new-customer activity's cancel() on each emission; the Void
 * value is ignored, and call() simply forwards to handle().
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class CustomerInfoNewCancelListener implements Action1<Void> {

    final CustomerInfoNewActivity activity;

    CustomerInfoNewCancelListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        handle(aVoid);
    }

    public void handle(Void aVoid) {
        activity.cancel();
    }
}
