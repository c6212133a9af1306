/*
 * Debounced click handler holding a view binder and CustomerLabelActivity. It passes the clicked
 * view to the activity's onViewClicked, so the activity tells clicks apart by that view.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerLabelClickListener extends DebouncingOnClickListener {
  final CustomerLabelActivity$$ViewBinder binder;
  final CustomerLabelActivity activity;

  CustomerLabelClickListener(CustomerLabelActivity$$ViewBinder binder,
      CustomerLabelActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
