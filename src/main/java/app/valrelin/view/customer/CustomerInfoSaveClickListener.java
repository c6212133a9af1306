/*
 * Subscribed to the save button's clicks on the detail form. call passes each click through handle
 * to saveCustomerInfo, which does nothing until the profile has loaded.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

/**
 * Saves the customer info each time an event is emitted.
 */
class CustomerInfoSaveClickListener implements Action1<Void> {

    final CustomerInfoDetailActivity activity;

    CustomerInfoSaveClickListener(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        handle(aVoid);
    }

    public void handle(Void aVoid) {
        activity.saveCustomerInfo();
    }
}
