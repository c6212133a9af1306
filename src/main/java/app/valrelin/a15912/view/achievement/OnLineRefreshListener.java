/*
 * Pull-to-refresh on the online list calls loadData(true), which resets paging before requesting,
 * so the list reloads from the start.
 */
package app.valrelin.a15912.view.achievement;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class OnLineRefreshListener implements OnRefreshListener {
  final OnLineAchievementFragment fragment;

  OnLineRefreshListener(OnLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    fragment.loadData(true);
  }
}
