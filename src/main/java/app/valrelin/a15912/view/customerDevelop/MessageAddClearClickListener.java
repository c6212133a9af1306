/*
 * Forwards the clear icon's click to onViewClicked, which opens the cd_message_clear dialog with
 * ClearPhoneClickListener as its confirm action. The debouncing base drops repeat taps.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced clear forwarder for MessageAddActivity. It sends the clicked view to the shared
 * onViewClicked.
 */
class MessageAddClearClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddClearClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * The view's id, iv_clear, is what picks that branch in the shared handler.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
