/*
 * Forwards a debounced tap on the tv_kick_out view to CustomerInfoDialog.onViewClicked.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerInfoKickOutClickListener extends DebouncingOnClickListener {
    final CustomerInfoDialog$$ViewBinder binder;
    final CustomerInfoDialog dialog;

    CustomerInfoKickOutClickListener(CustomerInfoDialog$$ViewBinder binder, CustomerInfoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View v) {
        // There the card is dismissed and, because the id is tv_kick_out, a CheckKickOutDialog
        // opens.
        this.dialog.onViewClicked(v);
    }
}
