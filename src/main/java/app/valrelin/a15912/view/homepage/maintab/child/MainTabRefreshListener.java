/*
 * Turns a pull-to-refresh gesture into a refresh load, which resets paging to the first page and
 * replaces the fragment's list with the result.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

class MainTabRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MainTabSubPageFragment fragment;

    MainTabRefreshListener(MainTabSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        fragment.requestData(true);
    }
}
