package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced forwarder for MessageAddActivity. Like the others, it calls onViewClicked with
 * the clicked view.
 */
class MessageAddClickListener2 extends DebouncingOnClickListener {
    final MessageAddActivity$$ViewBinder binder;
    final MessageAddActivity activity;

    MessageAddClickListener2(MessageAddActivity$$ViewBinder binder, MessageAddActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
