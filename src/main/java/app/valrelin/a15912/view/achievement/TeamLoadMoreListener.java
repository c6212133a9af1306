/*
 * Loads the next team page without resetting paging, using the fragment's saved date type as the
 * condition.
 */
package app.valrelin.a15912.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeamLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final TeamPerformanceFragment fragment;

  TeamLoadMoreListener(TeamPerformanceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMoreRequested() {
    fragment.switchCondition(false, fragment.dateType + "");
  }
}
