/*
 * Pull-to-refresh on the team list reloads it from a reset page, keeping the date type currently
 * chosen in the drop-down.
 */
package app.valrelin.a15912.view.achievement;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class TeamRefreshListener implements OnRefreshListener {
final TeamPerformanceFragment fragment;

  TeamRefreshListener(TeamPerformanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(RefreshLayout refreshLayout) {
    fragment.switchCondition(true, fragment.dateType + "");
  }
}
