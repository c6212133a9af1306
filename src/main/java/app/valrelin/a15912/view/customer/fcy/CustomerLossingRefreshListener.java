package app.valrelin.a15912.view.customer.fcy;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d;

/**
 * Pull-to-refresh on the lossing fragment. It passes true to the same method that load-more calls
 * with false.
 */
class CustomerLossingRefreshListener implements d {
  final CustomerLossingFragment fragment;

  CustomerLossingRefreshListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a_(h it) {
    CustomerLossingFragment.access$7300(this.fragment, true);
  }
}
