/*
 * Gives the contact button a click handler that ignores repeat taps arriving before the main
 * thread's next pass, and forwards the tap to the activity's shared onViewClicked, where the
 * view's id tells this button apart.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced contact forwarder for MessageAddActivity. It routes the click to onViewClicked with its
 * view.
 */
class MessageAddContactClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddContactClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The send and records listeners call the same method, so onViewClicked must branch on
        // view.getId() to tell the three buttons apart.
        activity.onViewClicked(view);
    }
}
