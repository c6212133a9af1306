/*
 * One of three matching markers on the detail form, this one for the nick-name field. It only sets
 * infoChanged and never clears it, so a single edit keeps the form marked changed.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class NickNameChangeMarker implements Action1<CharSequence> {

    final CustomerInfoDetailActivity activity;

    NickNameChangeMarker(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CharSequence charSequence) {
        onTextChanged(charSequence);
    }

    public void onTextChanged(CharSequence charSequence) {
        // Changes made before dataLoaded is set, such as filling in loaded values, do not mark the
        // form as edited.
        if (activity.dataLoaded) {
            activity.infoChanged = true;
        }
    }
}
