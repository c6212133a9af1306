/*
 * Debounced click handler for the sales sort row of ProductAnalysisActivity; each accepted click
 * is passed to onViewClicked, which switches on the view id.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesClickListener extends DebouncingOnClickListener {
  final ProductAnalysisActivity$$ViewBinder binder;

  final ProductAnalysisActivity activity;

  SalesClickListener(ProductAnalysisActivity$$ViewBinder binder, ProductAnalysisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
