/*
 * Pull-to-refresh hook for CustomerLossingFragment. Each refresh gesture calls the static loadPage
 * with true, the counterpart of the load-more listener's false.
 */
package app.valrelin.a15912.view.customer.fcy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CustomerLossingRefreshListener implements OnRefreshListener {
  final CustomerLossingFragment fragment;

  CustomerLossingRefreshListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout it) {
    CustomerLossingFragment.loadPage(this.fragment, true);
  }
}
