/*
 * Pull-to-refresh hook that calls CustomerManagerActivity.loadData(true) on each refresh gesture.
 * Unlike the activity's click listeners, it is not debounced.
 */
package app.valrelin.a15912.view.customer.fcy;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CustomerManagerRefreshListener implements OnRefreshListener {
  final CustomerManagerActivity activity;

  CustomerManagerRefreshListener(CustomerManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout it) {
    this.activity.loadData(true);
  }
}
