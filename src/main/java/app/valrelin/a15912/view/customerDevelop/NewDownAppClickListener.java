package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for a view bound in NewDownAppFragment. It passes the clicked view to
 * onViewClicked.
 */
class NewDownAppClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
