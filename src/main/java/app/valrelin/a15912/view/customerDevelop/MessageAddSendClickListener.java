/*
 * Lets the view binder wire the send button to MessageAddActivity with a handler that swallows
 * repeat taps before the main thread's next pass, so one press sends once.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced send-button forwarder for MessageAddActivity. It passes the clicked view to
 * onViewClicked.
 */
class MessageAddSendClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddSendClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This is the same call the contact and records listeners make, so which action runs
        // depends only on the id of the view passed here.
        activity.onViewClicked(view);
    }
}
