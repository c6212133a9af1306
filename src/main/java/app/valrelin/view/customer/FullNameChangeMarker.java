/*
 * Subscribed in initData to RxTextView.textChanges of the full-name field. Each emitted text goes
 * through onTextChanged and may set infoChanged, which onBackPressed reads to decide whether to
 * ask before closing.
 */
package app.valrelin.view.customer;

import rx.functions.Action1;

class FullNameChangeMarker implements Action1<CharSequence> {

    final CustomerInfoDetailActivity activity;

    FullNameChangeMarker(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(CharSequence charSequence) {
        onTextChanged(charSequence);
    }

    public void onTextChanged(CharSequence charSequence) {
        // Text changes count as edits only after dataLoaded is set, so filling in loaded data is
        // ignored.
        if (activity.dataLoaded) {
            activity.infoChanged = true;
        }
    }
}
