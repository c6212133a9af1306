/*
 * Click handler that dismisses CustomerLossingActivity's dialog field, which must be non-null when
 * clicked, or dismiss throws NullPointerException.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

class LossingDismissClickListener implements View.OnClickListener {
  final CustomerLossingActivity activity;

  LossingDismissClickListener(CustomerLossingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.dialog.dismiss();
  }
}
