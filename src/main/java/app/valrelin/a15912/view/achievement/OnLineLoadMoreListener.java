/*
 * On a load-more request, turns off pull-to-refresh and has the online fragment load the next page
 * without resetting paging.
 */
package app.valrelin.a15912.view.achievement;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OnLineLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final OnLineAchievementFragment fragment;

  OnLineLoadMoreListener(OnLineAchievementFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMoreRequested() {
    fragment.mRefreshLayout.setEnableRefresh(false);
    fragment.loadData(false);
  }
}
