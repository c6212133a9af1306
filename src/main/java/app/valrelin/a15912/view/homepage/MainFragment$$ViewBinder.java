/*
 * Connects MainFragment's annotated fields and click handlers to the views of its inflated layout,
 * and clears those fields again. bind looks up each required id in the source, casts it to the
 * field's declared type and stores it on the target. For clickable views it also attaches a
 * dedicated listener built from this binder and the target. unbind is the counterpart that drops
 * the view references.
 */
package app.valrelin.a15912.view.homepage;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.view.customer.WorkspaceMenuView;

import butterknife.ButterKnife;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the layout, and the description string names
   * the field or onClick method in that error; castView converts the found view to the field's
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mMLinearLayout = finder.castView((View) finder.findRequiredView(source, R.id.llyt_main, "field 'mMLinearLayout'"), R.id.llyt_main, "field 'mMLinearLayout'");
    // For views that are both a field and a click source, one lookup is stored in view, so the
    // field and the listener refer to the same view object.
    view = (View) finder.findRequiredView(source, R.id.tv_thisMonthTotalFee_title, "field 'tvThisMonthTotalFeeTitle' and method 'onClick'");
    target.tvThisMonthTotalFeeTitle = finder.castView(view, R.id.tv_thisMonthTotalFee_title, "field 'tvThisMonthTotalFeeTitle'");
    view.setOnClickListener(new TotalFeeTitleClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_thisMonthTotalFee, "field 'tvThisMonthTotalFee' and method 'onClick'");
    target.tvThisMonthTotalFee = finder.castView(view, R.id.tv_thisMonthTotalFee, "field 'tvThisMonthTotalFee'");
    view.setOnClickListener(new TotalFeeClickListener(this, target));
    target.tvThisMonthCommission = finder.castView((View) finder.findRequiredView(source, R.id.tv_thisMonthCommission, "field 'tvThisMonthCommission'"), R.id.tv_thisMonthCommission, "field 'tvThisMonthCommission'");
    target.textView8 = finder.castView((View) finder.findRequiredView(source, R.id.textView8, "field 'textView8'"), R.id.textView8, "field 'textView8'");
    target.tvRangking = finder.castView((View) finder.findRequiredView(source, R.id.tv_rangking, "field 'tvRangking'"), R.id.tv_rangking, "field 'tvRangking'");
    target.tvCustomerCountToday = finder.castView((View) finder.findRequiredView(source, R.id.tv_customer_count_today, "field 'tvCustomerCountToday'"), R.id.tv_customer_count_today, "field 'tvCustomerCountToday'");
    view = (View) finder.findRequiredView(source, R.id.menu_decorate, "field 'menuDecorate' and method 'onClick'");
    target.menuDecorate = finder.castView(view, R.id.menu_decorate, "field 'menuDecorate'");
    view.setOnClickListener(new DecorateClickListener(this, target));
    target.ivDecorateLabel = finder.castView((View) finder.findRequiredView(source, R.id.iv_decorate_label, "field 'ivDecorateLabel'"), R.id.iv_decorate_label, "field 'ivDecorateLabel'");
    view = (View) finder.findRequiredView(source, R.id.menu_store, "field 'menuStore' and method 'onClick'");
    target.menuStore = finder.castView(view, R.id.menu_store, "field 'menuStore'");
    view.setOnClickListener(new StoreClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.menu_vip, "field 'menuVip' and method 'onClick'");
    target.menuVip = finder.castView(view, R.id.menu_vip, "field 'menuVip'");
    view.setOnClickListener(new VipClickListener(this, target));
    target.llMenu = finder.castView((View) finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'"), R.id.ll_menu, "field 'llMenu'");
    target.rcvMenu = finder.castView((View) finder.findRequiredView(source, R.id.rcv_menu, "field 'rcvMenu'"), R.id.rcv_menu, "field 'rcvMenu'");
    view = (View) finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbarRightIv' and method 'onClick'");
    target.toolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'toolbarRightIv'");
    view.setOnClickListener(new ToolbarRightClickListener(this, target));
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    // These three container rows get only a click listener and no field, which is why unbind has
    // nothing to clear for them.
    view = (View) finder.findRequiredView(source, R.id.llyt_thisMonthCommission, "method 'onClick'");
    view.setOnClickListener(new CommissionClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.ll_rangking, "method 'onClick'");
    view.setOnClickListener(new RankingClickListener(this, target));
      view = (View) finder.findRequiredView(source, R.id.llyt_customer_count_today, "method 'onClick'");
      view.setOnClickListener(new CustomerCountClickListener(this, target));
  }

  /**
   * Nulls the same fifteen fields that bind assigns; the click listeners set on the views are not
   * removed here.
   */
  @Override public void unbind(T target) {
    target.mMLinearLayout = null;
    target.tvThisMonthTotalFeeTitle = null;
    target.tvThisMonthTotalFee = null;
    target.tvThisMonthCommission = null;
    target.textView8 = null;
    target.tvRangking = null;
    target.tvCustomerCountToday = null;
    target.menuDecorate = null;
    target.ivDecorateLabel = null;
    target.menuStore = null;
    target.menuVip = null;
    target.llMenu = null;
    target.rcvMenu = null;
    target.toolbarRightIv = null;
    target.toolbar = null;
  }
}
