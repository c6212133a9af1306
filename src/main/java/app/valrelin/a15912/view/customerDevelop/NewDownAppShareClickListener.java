/*
 * Wires the share button to NewDownAppFragment's onViewClicked through a debounced handler, so a
 * fast second tap does not open a second share popup.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced share forwarder for NewDownAppFragment. It calls the shared onViewClicked with the
 * clicked view.
 */
class NewDownAppShareClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppShareClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment recognises the share button by view.getId() being tv_share and then opens
        // the popup from this view.
        fragment.onViewClicked(view);
    }
}
