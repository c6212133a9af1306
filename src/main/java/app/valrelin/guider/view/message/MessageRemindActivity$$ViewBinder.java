/*
 * Wires MessageRemindActivity to its layout. It looks up each required view by id, stores the ones
 * the activity reads into its fields, and attaches one debouncing listener per clickable view;
 * each listener forwards to onViewClicked. unbind nulls the stored fields so the activity stops
 * referencing those views.
 */
package app.valrelin.guider.view.message;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class MessageRemindActivity$$ViewBinder<T extends MessageRemindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first three views are both stored and clickable, so one lookup feeds both the cast and
    // the listener.
    view = finder.findRequiredView(source, R.id.remind_start_tv, "field 'startTimeTv' and method 'onViewClicked'");
    target.startTimeTv = finder.castView(view, R.id.remind_start_tv, "field 'startTimeTv'");
    view.setOnClickListener(new RemindStartTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_end_tv, "field 'endTimeTv' and method 'onViewClicked'");
    target.endTimeTv = finder.castView(view, R.id.remind_end_tv, "field 'endTimeTv'");
    view.setOnClickListener(new RemindEndTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_customer_name_tv, "field 'customerNameTv' and method 'onViewClicked'");
    target.customerNameTv = finder.castView(view, R.id.remind_customer_name_tv, "field 'customerNameTv'");
    view.setOnClickListener(new RemindCustomerNameClickListener(this, target));
    // These views only take clicks. The activity tells them apart by id in onViewClicked, so each
    // id here needs a matching case there, or the click falls to the default branch, which hides
    // the customer card.
    view = finder.findRequiredView(source, R.id.remind_back, "method 'onViewClicked'");
    view.setOnClickListener(new RemindBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_refresh, "method 'onViewClicked'");
    view.setOnClickListener(new RemindRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_clear_tv, "method 'onViewClicked'");
    view.setOnClickListener(new RemindClearDatesClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_call_tv, "method 'onViewClicked'");
    view.setOnClickListener(new RemindCallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.remind_sms_tv, "method 'onViewClicked'");
    view.setOnClickListener(new RemindSmsClickListener(this, target));
    // The card-close id has no case of its own and relies on that default branch.
    view = finder.findRequiredView(source, R.id.remind_card_close, "method 'onViewClicked'");
    view.setOnClickListener(new RemindCardCloseClickListener(this, target));
    // The activity reads or writes these views, but they take no clicks.
    target.customerMobileTv = finder.castView(finder.findRequiredView(source, R.id.remind_customer_mobile_tv, "field 'customerMobileTv'"), R.id.remind_customer_mobile_tv, "field 'customerMobileTv'");
    target.detailTv = finder.castView(finder.findRequiredView(source, R.id.remind_detail_tv, "field 'detailTv'"), R.id.remind_detail_tv, "field 'detailTv'");
    // customerLayout stays a plain View because only its visibility changes.
    target.customerLayout = finder.findRequiredView(source, R.id.remind_customer_layout, "field 'customerLayout'");
    target.refreshLayout = finder.castView(finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields set in bind are cleared; the listeners stay on the views.
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.customerNameTv = null;
    target.customerMobileTv = null;
    target.detailTv = null;
    target.customerLayout = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
