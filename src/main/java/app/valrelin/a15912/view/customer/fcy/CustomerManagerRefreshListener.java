package app.valrelin.a15912.view.customer.fcy;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Pull-to-refresh on the customer manager screen.
 */
class CustomerManagerRefreshListener implements d {
  final CustomerManagerActivity activity;

  CustomerManagerRefreshListener(CustomerManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a_(h it) {
    // true makes loadData load from the start rather than the next page.
    this.activity.loadData(true);
  }
}
