/*
 * Binds MessageAddActivity's two view fields and routes five views' clicks to onViewClicked, using
 * one debounced listener class per view. findRequiredView throws when a view is missing, putting
 * the quoted description in its message. unbind clears only the fields; the click listeners stay
 * on the views.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class MessageAddActivity$$ViewBinder<T extends MessageAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    // btn_send_msg is both a field and a click target, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.btn_send_msg, "field 'btnSendMsg' and method 'onViewClicked'");
    target.btnSendMsg = view;
    view.setOnClickListener(new MessageAddSendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new MessageAddBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    view.setOnClickListener(new MessageAddClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_contact, "method 'onViewClicked'");
    view.setOnClickListener(new MessageAddContactClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_records, "method 'onViewClicked'");
    view.setOnClickListener(new MessageAddRecordsClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.editPhone = null;
    target.btnSendMsg = null;
  }
}
