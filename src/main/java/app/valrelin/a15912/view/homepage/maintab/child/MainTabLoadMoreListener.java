/*
 * Turns the default adapter's load-more requests into a non-refresh fragment load, so the next
 * page is appended to the current list.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MainTabLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MainTabSubPageFragment fragment;

    MainTabLoadMoreListener(MainTabSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.requestData(false);
    }
}
