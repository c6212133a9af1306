/*
 * ButterKnife click listener for NewDownShareActivity. As a DebouncingOnClickListener, it ignores
 * rapid repeat clicks and forwards each accepted click to the activity's onViewClicked.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewDownShareClickListener extends DebouncingOnClickListener {
    final NewDownShareActivity$$ViewBinder binder;
    final NewDownShareActivity activity;

    NewDownShareClickListener(NewDownShareActivity$$ViewBinder binder, NewDownShareActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
