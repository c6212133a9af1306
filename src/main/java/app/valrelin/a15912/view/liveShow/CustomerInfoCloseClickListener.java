/*
 * Forwards a debounced tap on the card's close view to CustomerInfoDialog.onViewClicked, which
 * dismisses the card.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerInfoCloseClickListener extends DebouncingOnClickListener {
    final CustomerInfoDialog$$ViewBinder binder;
    final CustomerInfoDialog dialog;

    CustomerInfoCloseClickListener(CustomerInfoDialog$$ViewBinder binder, CustomerInfoDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Shares onViewClicked with the kick-out view; only that view's id adds a further step.
        this.dialog.onViewClicked(view);
    }
}
