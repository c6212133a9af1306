/*
 * Opens the customer detail screen through CustomerDetailNavigator when the bound view is clicked,
 * with the message detail activity as the context and false as the second argument.
 */
package app.valrelin.guider.view.message;

import android.view.View;

import app.valrelin.a15912.util.CustomerDetailNavigator;

class DetailBackClickListener implements View.OnClickListener {
  final MymessageDetailActivity activity;

  DetailBackClickListener(MymessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CustomerDetailNavigator.start(activity, false);
  }
}
