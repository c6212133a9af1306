/*
 * Forwards the back arrow's click to onViewClicked, which finishes the activity.
 * DebouncingOnClickListener drops rapid repeat clicks before they get here.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced back forwarder for MessageAddActivity. Like the others, it calls onViewClicked with
 * the clicked view.
 */
class MessageAddBackClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddBackClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The clicked view is passed on as is, so its id selects the iv_back branch.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
