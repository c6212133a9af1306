/*
 * Subscribed to the clicks of the type tab; index 0 makes showFilterPopup open typePopup, whose
 * rows come from showCommissionTypes.
 */
package app.valrelin.client.view.distribution.detailrecord;

import rx.functions.Action1;

class ShowTypeFilterAction implements Action1<Void> {

    private final CommissionDetailRecordActivity activity;

    ShowTypeFilterAction(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        // The emitted Void is ignored, and each event opens filter popup 0.
        activity.showFilterPopup(0);
    }
}
