/*
 * Hooks the send-records button to MessageAddActivity through a debounced click handler, so a
 * quick double tap reaches the activity once, and leaves the choice of action to onViewClicked.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced send-records forwarder for MessageAddActivity. It hands the clicked view to onViewClicked.
 */
class MessageAddRecordsClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddRecordsClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view itself is passed on, since onViewClicked is shared with the contact and send
        // buttons and chooses its action by the view's id.
        activity.onViewClicked(view);
    }
}
