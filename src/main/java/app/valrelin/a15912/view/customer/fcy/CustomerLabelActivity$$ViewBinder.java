/*
 * Binds CustomerLabelActivity's radio group and attaches a click listener to its back and confirm
 * icons. findRequiredView fails with the description string when a view is missing from the
 * layout. unbind clears the field but leaves the listeners on the views.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomerLabelActivity$$ViewBinder<T extends CustomerLabelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.label_group, "field 'labelGroup'");
    target.labelGroup = finder.castView(view, R.id.label_group, "field 'labelGroup'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    // Back and confirm share one listener type, and each view gets its own instance.
    view.setOnClickListener(new CustomerLabelClickListener(this, target));
    view = finder.findRequiredView(source, R.id.label_confirm_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerLabelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.labelGroup = null;
  }
}
