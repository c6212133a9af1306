package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced forwarder for NewDownAppFragment. It routes the click to onViewClicked with its
 * view.
 */
class NewDownAppClickListener3 extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppClickListener3(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
