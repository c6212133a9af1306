/*
 * Connects the detail activity's layout to its fields. Each view is looked up by id, cast to the
 * field's type and stored, and the sex and back views get click listeners. unbind clears the
 * stored views.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomerInfoDetailActivity$$ViewBinder<T extends CustomerInfoDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // every view looked up here must exist.
    view = finder.findRequiredView(source, R.id.detail_full_name, "field 'fullNameEt'");
    target.fullNameEt = finder.castView(view, R.id.detail_full_name, "field 'fullNameEt'");
    view = finder.findRequiredView(source, R.id.detail_nick_name, "field 'nickNameEt'");
    target.nickNameEt = finder.castView(view, R.id.detail_nick_name, "field 'nickNameEt'");
    view = finder.findRequiredView(source, R.id.detail_mobile, "field 'mobileEt'");
    target.mobileEt = finder.castView(view, R.id.detail_mobile, "field 'mobileEt'");
    view = finder.findRequiredView(source, R.id.detail_sex, "field 'sexTv' and method 'onClick'");
    target.sexTv = finder.castView(view, R.id.detail_sex, "field 'sexTv'");
    // Each listener is a new CustomerDetailClickListener, given this binder and the target.
    view.setOnClickListener(new CustomerDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.detail_save, "field 'saveBtn'");
    // saveBtn is a plain View, so no cast is needed.
    target.saveBtn = view;
    // The back view is only wired for clicks and is never stored.
    view = finder.findRequiredView(source, R.id.detail_back, "method 'onClick'");
    view.setOnClickListener(new CustomerDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.fullNameEt = null;
    target.nickNameEt = null;
    target.mobileEt = null;
    target.sexTv = null;
    target.saveBtn = null;
  }
}
