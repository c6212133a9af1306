/*
 * Fills the dialog's okTv field from the ok_tv view when bind runs, and sets it back to null in
 * unbind. If the layout lacks that view, findRequiredView fails and reports the quoted field name.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class ShareDataHintDialog$$ViewBinder<T extends ShareDataHintDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ok_tv, "field 'okTv'");
    target.okTv = finder.castView(view, R.id.ok_tv, "field 'okTv'");
  }

  @Override public void unbind(T target) {
    target.okTv = null;
  }
}
