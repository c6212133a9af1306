/*
 * Subscribed to the clicks of the month tab; index 1 makes showFilterPopup open timePopup with its
 * two wheels and colour mTvSortByTime.
 */
package app.valrelin.client.view.distribution.detailrecord;

import rx.functions.Action1;

class ShowTimeFilterAction implements Action1<Void> {

    private final CommissionDetailRecordActivity activity;

    ShowTimeFilterAction(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void v) {
        // The emitted Void is ignored, and each event opens filter popup 1.
        activity.showFilterPopup(1);
    }
}
