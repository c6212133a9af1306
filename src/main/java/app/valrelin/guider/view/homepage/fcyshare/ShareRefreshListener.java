/*
 * Pull-to-refresh listener that only turns load-more back on for the fragment. It does not load
 * any data itself.
 */
package app.valrelin.guider.view.homepage.fcyshare;

class ShareRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
  final ShareFragment fragment;

  ShareRefreshListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    fragment.setLoadMoreEnabled(true);
  }
}
