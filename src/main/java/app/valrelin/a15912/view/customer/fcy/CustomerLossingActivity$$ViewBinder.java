/*
 * Binds the two count text views of CustomerLossingActivity and attaches a click listener to its
 * info icon. The binding must run before showCounts writes to those fields, and unbind sets both
 * back to null.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomerLossingActivity$$ViewBinder<T extends CustomerLossingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loss_count_tv, "field 'lossCountTv'");
    target.lossCountTv = finder.castView(view, R.id.loss_count_tv, "field 'lossCountTv'");
    view = finder.findRequiredView(source, R.id.total_count_tv, "field 'totalCountTv'");
    target.totalCountTv = finder.castView(view, R.id.total_count_tv, "field 'totalCountTv'");
    view = finder.findRequiredView(source, R.id.info_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerLossingClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.lossCountTv = null;
    target.totalCountTv = null;
  }
}
