/*
 * Load-more hook for CustomerLossingFragment that calls the static loadPage with false; the
 * refresh listener calls it with true.
 */
package app.valrelin.a15912.view.customer.fcy;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerLossingLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final CustomerLossingFragment fragment;

  CustomerLossingLoadMoreListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    CustomerLossingFragment.loadPage(this.fragment, false);
  }
}
