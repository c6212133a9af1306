/*
 * Gives the tip icon a debounced click handler that forwards to NewDownAppFragment, where the tap
 * opens the download-share tip dialog.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tip forwarder for NewDownAppFragment. It passes the clicked view to
 * onViewClicked.
 */
class NewDownAppTipClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppTipClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The iv_tip case builds and shows a new tip dialog on every tap that gets through.
        fragment.onViewClicked(view);
    }
}
