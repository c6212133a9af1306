/*
 * Click listener for the customer detail view binder. It extends ButterKnife's debouncing
 * listener, so clicks that arrive in quick succession are dropped before doClick forwards the view
 * to the activity's onClick.
 */
package app.valrelin.view.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerDetailClickListener extends DebouncingOnClickListener {
  final CustomerInfoDetailActivity$$ViewBinder binder;
  final CustomerInfoDetailActivity activity;

  CustomerDetailClickListener(CustomerInfoDetailActivity$$ViewBinder binder, CustomerInfoDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
