package app.valrelin.a15912.view.homepage.maintab.child;

class MainTabRefreshListener implements com.scwang.smartrefresh.layout.f.d {
    final MainTabSubPageFragment fragment;

    MainTabRefreshListener(MainTabSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        fragment.requestData(true);
    }
}
