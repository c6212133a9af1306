/*
 * Fills the share fragment's toolbar, list, refresh layout and title fields from its layout. It
 * also attaches ShareFragmentClickListener to tv_share_shop, the view behind the fragment's
 * onViewClicked handler. unbind nulls the four fields but does not touch the click listener.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The description names the handler method, so a missing tv_share_shop reports which click
    // binding failed rather than which field.
    view = finder.findRequiredView(source, R.id.tv_share_shop, "method 'onViewClicked'");
    view.setOnClickListener(new ShareFragmentClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvTitle = null;
  }
}
