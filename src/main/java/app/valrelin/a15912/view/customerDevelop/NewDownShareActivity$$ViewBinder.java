/*
 * Binds NewDownShareActivity's one click target: the mini-program customers entry gets a debounced
 * listener that calls onViewClicked.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class NewDownShareActivity$$ViewBinder<T extends NewDownShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The layout must contain tv_wx_small, or binding fails.
    View view = finder.findRequiredView(source, R.id.tv_wx_small, "method 'onViewClicked'");
    view.setOnClickListener(new NewDownShareClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
