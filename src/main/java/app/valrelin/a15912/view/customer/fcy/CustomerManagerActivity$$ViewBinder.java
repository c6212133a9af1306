/*
 * Binds the search field, refresh layout and list of CustomerManagerActivity, and gives back,
 * search, filter and add each their own listener type. initData uses refreshLayout and
 * recyclerView right away, so this binding has to run before it. unbind clears the three fields
 * but keeps the listeners.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class CustomerManagerActivity$$ViewBinder<T extends CustomerManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the description text when the id is absent from the layout, and
    // castView fails with it when the view type does not match.
    view = finder.findRequiredView(source, R.id.search_et, "field 'searchEt'");
    target.searchEt = finder.castView(view, R.id.search_et, "field 'searchEt'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerManagerBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.search_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerManagerSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.filter_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerManagerFilterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.add_iv, "method 'onViewClicked'");
    view.setOnClickListener(new CustomerManagerAddClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.searchEt = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
