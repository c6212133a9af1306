package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for a view bound in MessageAddActivity. It passes the clicked view to
 * onViewClicked.
 */
class MessageAddClickListener extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddClickListener(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
