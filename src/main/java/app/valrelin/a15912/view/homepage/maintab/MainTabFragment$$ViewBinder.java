/*
 * Wires the fragment's four view fields to views in its layout by id, and clears them again on
 * unbind.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class MainTabFragment$$ViewBinder<T extends MainTabFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required, so a layout missing one of these ids fails binding with the quoted
    // field name in the error, rather than leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.main_tab_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.main_tab_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.main_tab_toolbar_title_tv, "field 'mTvPageTitle'");
    target.mTvPageTitle = finder.castView(view, R.id.main_tab_toolbar_title_tv, "field 'mTvPageTitle'");
    view = finder.findRequiredView(source, R.id.main_tab_tl, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.main_tab_tl, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.main_tab_vp, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.main_tab_vp, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields keeps the fragment from holding views of a layout that has been torn
    // down.
    target.mToolbar = null;
    target.mTvPageTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
