/*
 * Butter Knife binder that finds the five logo image views and the tips text view by id and stores
 * them in ShareGuiderLogoView's fields.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class ShareGuiderLogoView$$ViewBinder<T extends ShareGuiderLogoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is required, so a missing id fails the bind, and the message string names the
    // field.
    view = finder.findRequiredView(source, R.id.custom_1_iv, "field 'mCustom1Iv'");
    target.mCustom1Iv = finder.castView(view, R.id.custom_1_iv, "field 'mCustom1Iv'");
    view = finder.findRequiredView(source, R.id.custom_2_iv, "field 'mCustom2Iv'");
    target.mCustom2Iv = finder.castView(view, R.id.custom_2_iv, "field 'mCustom2Iv'");
    view = finder.findRequiredView(source, R.id.custom_3_iv, "field 'mCustom3Iv'");
    target.mCustom3Iv = finder.castView(view, R.id.custom_3_iv, "field 'mCustom3Iv'");
    view = finder.findRequiredView(source, R.id.custom_4_iv, "field 'mCustom4Iv'");
    target.mCustom4Iv = finder.castView(view, R.id.custom_4_iv, "field 'mCustom4Iv'");
    view = finder.findRequiredView(source, R.id.custom_5_iv, "field 'mCustom5Iv'");
    target.mCustom5Iv = finder.castView(view, R.id.custom_5_iv, "field 'mCustom5Iv'");
    view = finder.findRequiredView(source, R.id.share_tips_tv, "field 'mShareTipsTv'");
    target.mShareTipsTv = finder.castView(view, R.id.share_tips_tv, "field 'mShareTipsTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the target's references to its child views.
    target.mCustom1Iv = null;
    target.mCustom2Iv = null;
    target.mCustom3Iv = null;
    target.mCustom4Iv = null;
    target.mCustom5Iv = null;
    target.mShareTipsTv = null;
  }
}
