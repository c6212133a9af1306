/*
 * Routes a debounced click on its view to MainFragment.onClick, passing the view.
 */
package app.valrelin.a15912.view.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    ToolbarRightClickListener(MainFragment$$ViewBinder binder, MainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Called by the base class only when the tap does not fall inside the debounce window of
        // another tap.
        this.fragment.onClick(view);
    }
}
