/*
 * Forwards debounced clicks from views bound by CustomGoodsActivity$$ViewBinder to the activity's
 * onClick, so a burst of rapid taps inside the debounce window reaches the activity only once.
 */
package app.valrelin.guider.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomGoodsClickListener extends DebouncingOnClickListener {
  final CustomGoodsActivity$$ViewBinder binder;

  final CustomGoodsActivity activity;

  CustomGoodsClickListener(CustomGoodsActivity$$ViewBinder binder, CustomGoodsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
