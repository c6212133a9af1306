/*
 * Debounced click handler that calls CustomerLossingActivity.onViewClicked with no arguments, so
 * the activity gets no indication of which view was clicked.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerLossingClickListener extends DebouncingOnClickListener {
  final CustomerLossingActivity$$ViewBinder binder;
  final CustomerLossingActivity activity;

  CustomerLossingClickListener(CustomerLossingActivity$$ViewBinder binder,
      CustomerLossingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked();
  }
}
