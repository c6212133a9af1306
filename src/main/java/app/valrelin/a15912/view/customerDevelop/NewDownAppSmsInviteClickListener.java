/*
 * Connects the SMS-invite button to NewDownAppFragment through a debounced handler, so a double
 * tap starts CustomerInvitationActivity only once.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced SMS-invite forwarder for NewDownAppFragment. It routes the click to onViewClicked with its
 * view.
 */
class NewDownAppSmsInviteClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppSmsInviteClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked matches tv_sms_invite by id and starts CustomerInvitationActivity.
        fragment.onViewClicked(view);
    }
}
