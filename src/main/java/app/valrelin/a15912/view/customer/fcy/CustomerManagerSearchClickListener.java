/*
 * Debounced handler passing the clicked view to CustomerManagerActivity.onViewClicked. The add,
 * back and filter listeners also call it, so which action runs depends on the view passed.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerManagerSearchClickListener extends DebouncingOnClickListener {
  final CustomerManagerActivity$$ViewBinder binder;
  final CustomerManagerActivity activity;

  CustomerManagerSearchClickListener(CustomerManagerActivity$$ViewBinder binder,
      CustomerManagerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
