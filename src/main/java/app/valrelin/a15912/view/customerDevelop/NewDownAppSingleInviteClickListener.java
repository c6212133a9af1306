/*
 * Attaches a repeat-tap filter to the single-invite button and forwards the surviving tap to
 * NewDownAppFragment, which opens MessageAddActivity for it.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced single-invite forwarder for NewDownAppFragment. It hands the clicked view to onViewClicked.
 */
class NewDownAppSingleInviteClickListener extends DebouncingOnClickListener {
    final NewDownAppFragment$$ViewBinder binder;
    final NewDownAppFragment fragment;

    NewDownAppSingleInviteClickListener(NewDownAppFragment$$ViewBinder binder, NewDownAppFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // tv_single_invite matches no case in onViewClicked, so its default branch starts
        // MessageAddActivity.
        fragment.onViewClicked(view);
    }
}
