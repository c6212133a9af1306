package app.valrelin.guider.view.homepage.fcyshare;

class ShareRefreshListener implements com.scwang.smartrefresh.layout.f.d {
  final ShareFragment fragment;

  ShareRefreshListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    fragment.setLoadMoreEnabled(true);
  }
}
