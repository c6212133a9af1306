/*
 * Attached by the binder to the card-close view. Its id has no case in onViewClicked, so the click
 * reaches the default branch, which hides the customer card.
 */
package app.valrelin.guider.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's shared onViewClicked handler, which uses the view
 * to tell buttons apart.
 */
class RemindCardCloseClickListener extends DebouncingOnClickListener {
  final MessageRemindActivity$$ViewBinder binder;

  final MessageRemindActivity activity;

  RemindCardCloseClickListener(MessageRemindActivity$$ViewBinder binder, MessageRemindActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
