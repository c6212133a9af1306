/*
 * Binds the custom goods screen's back view to a click listener that ends up in the activity's
 * onClick. It sets no fields, so unbind has nothing to clear.
 */
package app.valrelin.guider.view.message;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomGoodsActivity$$ViewBinder<T extends CustomGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view = finder.findRequiredView(source, R.id.custom_goods_back, "method 'onClick'");
    view.setOnClickListener(new CustomGoodsClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
  }
}
