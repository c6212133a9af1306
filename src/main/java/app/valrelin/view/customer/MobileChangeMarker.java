/*
 * Watches the mobile field's text changes on the detail form. call only forwards to onTextChanged,
 * which marks the form changed so that leaving it asks first.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class MobileChangeMarker implements Action1<CharSequence> {

    final CustomerInfoDetailActivity activity;

    MobileChangeMarker(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CharSequence charSequence) {
        onTextChanged(charSequence);
    }

    public void onTextChanged(CharSequence charSequence) {
        // infoChanged is set only after dataLoaded, so the initial fill-in of fields does not
        // count as an edit.
        if (activity.dataLoaded) {
            activity.infoChanged = true;
        }
    }
}
