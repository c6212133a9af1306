/*
 * Runs when the adapter asks for more rows. It turns off both pull-to-refresh and load-more on the
 * fragment, and sends no request itself.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShareLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
  final ShareFragment fragment;

  ShareLoadMoreListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMoreRequested() {
    fragment.mRefreshLayout.setEnableRefresh(false);
    fragment.setLoadMoreEnabled(false);
  }
}
