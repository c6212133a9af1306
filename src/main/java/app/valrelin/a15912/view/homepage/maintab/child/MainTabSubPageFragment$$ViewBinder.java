/*
 * Binds the fragment's refresh layout and list view from the inflated layout by id, and clears
 * both fields on unbind so the fragment stops referring to those views afterwards. The quoted
 * field names only label the error raised when a required view is missing.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class MainTabSubPageFragment$$ViewBinder<T extends MainTabSubPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_tab_subpage_srl, "field 'mSmartRefreshLayout'");
    target.mSmartRefreshLayout = finder.castView(view, R.id.main_tab_subpage_srl, "field 'mSmartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.main_tab_subpage_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.main_tab_subpage_rv, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
