/*
 * Debounced click handler for the toolbar date label of ProductAnalysisActivity; each accepted
 * click is passed to onViewClicked, which opens the date popup.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ToolbarRightClickListener extends DebouncingOnClickListener {
  final ProductAnalysisActivity$$ViewBinder binder;

  final ProductAnalysisActivity activity;

  ToolbarRightClickListener(ProductAnalysisActivity$$ViewBinder binder, ProductAnalysisActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
