/*
 * Wires NewDownAppFragment's layout to the fragment: bind fills its two view fields and gives four
 * buttons debounced listeners that all end in onViewClicked, and unbind clears the fields again.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class NewDownAppFragment$$ViewBinder<T extends NewDownAppFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so each id
    // listed here must exist in fragment_new_down_app.
    view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
    view = finder.findRequiredView(source, R.id.tv_share_url, "field 'tvShareUrl'");
    target.tvShareUrl = finder.castView(view, R.id.tv_share_url, "field 'tvShareUrl'");
    view = finder.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    view.setOnClickListener(new NewDownAppTipClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view.setOnClickListener(new NewDownAppShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sms_invite, "method 'onViewClicked'");
    view.setOnClickListener(new NewDownAppSmsInviteClickListener(this, target));
    // tv_single_invite has no case of its own in onViewClicked and reaches its default branch.
    view = finder.findRequiredView(source, R.id.tv_single_invite, "method 'onViewClicked'");
    view.setOnClickListener(new NewDownAppSingleInviteClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.ivCode = null;
    target.tvShareUrl = null;
  }
}
