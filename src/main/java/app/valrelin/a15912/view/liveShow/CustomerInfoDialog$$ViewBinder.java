/*
 * ButterKnife binder for CustomerInfoDialog. bind finds each view by id in the dialog's content,
 * casts it into the matching field, and gives the close and kick-out views debounced listeners
 * that both call the dialog's onViewClicked. unbind sets the stored fields back to null.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomerInfoDialog$$ViewBinder<T extends CustomerInfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing and names the field or method in its message, so
   * every id here must exist in the dialog's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.customerHeaderLogoIv = finder.castView(finder.findRequiredView(source, R.id.customer_header_logo_iv, "field 'customerHeaderLogoIv'"), R.id.customer_header_logo_iv, "field 'customerHeaderLogoIv'");
    target.customerSexIv = finder.castView(finder.findRequiredView(source, R.id.customer_sex_iv, "field 'customerSexIv'"), R.id.customer_sex_iv, "field 'customerSexIv'");
    target.customerNickRemarkTv = finder.castView(finder.findRequiredView(source, R.id.customer_nick_remark_tv, "field 'customerNickRemarkTv'"), R.id.customer_nick_remark_tv, "field 'customerNickRemarkTv'");
    target.customerLevelTv = finder.castView(finder.findRequiredView(source, R.id.customer_level_tv, "field 'customerLevelTv'"), R.id.customer_level_tv, "field 'customerLevelTv'");
    target.monthConsumerMoneyTv = finder.castView(finder.findRequiredView(source, R.id.month_consumer_money_tv, "field 'monthConsumerMoneyTv'"), R.id.month_consumer_money_tv, "field 'monthConsumerMoneyTv'");
    target.totalConsumerMoneyTv = finder.castView(finder.findRequiredView(source, R.id.total_consumer_money_tv, "field 'totalConsumerMoneyTv'"), R.id.total_consumer_money_tv, "field 'totalConsumerMoneyTv'");
    target.totalOrderNumTv = finder.castView(finder.findRequiredView(source, R.id.total_order_num_tv, "field 'totalOrderNumTv'"), R.id.total_order_num_tv, "field 'totalOrderNumTv'");
    // Stored as a plain View, so no cast is done.
    target.liveBlackVip = finder.findRequiredView(source, R.id.live_black_vip, "field 'liveBlackVip'");
    // The close and kick-out views get listeners only and are not stored, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerInfoCloseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_kick_out, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerInfoKickOutClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.customerHeaderLogoIv = null;
    target.customerSexIv = null;
    target.customerNickRemarkTv = null;
    target.customerLevelTv = null;
    target.monthConsumerMoneyTv = null;
    target.totalConsumerMoneyTv = null;
    target.totalOrderNumTv = null;
    target.liveBlackVip = null;
  }
}
