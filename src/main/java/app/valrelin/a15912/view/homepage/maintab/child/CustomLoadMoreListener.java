/*
 * Forwards the customized adapter's load-more requests to the fragment as a non-refresh load, so
 * the next page is appended rather than replacing the list.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final MainTabSubPageFragment fragment;

    CustomLoadMoreListener(MainTabSubPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.requestData(false);
    }
}
