/*
 * Binds the views of ProductAnalysisActivity by id and wires its clicks. bind looks up each
 * required view, casts it to the field's type and stores it on the target. It also attaches
 * debouncing click listeners to the toolbar date label and the three sort rows, each of which
 * calls the target's onViewClicked. unbind clears the stored fields again.
 */
package app.valrelin.a15912.view.analysis;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductAnalysisActivity$$ViewBinder<T extends ProductAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description naming the field, which identifies the binding if the
    // id is missing from the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // This view is both stored in a field and used as a click target.
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClicked'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    // Clicks on the date label go through onViewClicked, which opens the date popup.
    view.setOnClickListener(
      new ToolbarRightClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.toolbar_right_layout, "field 'mToolbarRightLayout'");
    target.mToolbarRightLayout = finder.castView(view, R.id.toolbar_right_layout, "field 'mToolbarRightLayout'");
    view = finder.findRequiredView(source, R.id.tv_sales_productanalysis, "field 'mTvSales'");
    target.mTvSales = finder.castView(view, R.id.tv_sales_productanalysis, "field 'mTvSales'");
    view = finder.findRequiredView(source, R.id.tv_views_productanalysis, "field 'mTvViews'");
    target.mTvViews = finder.castView(view, R.id.tv_views_productanalysis, "field 'mTvViews'");
    view = finder.findRequiredView(source, R.id.tv_collection_productanalysis, "field 'mTvCollection'");
    target.mTvCollection = finder.castView(view, R.id.tv_collection_productanalysis, "field 'mTvCollection'");
    // The indicator fields are declared as plain View, so the found view is assigned without a
    // cast.
    view = finder.findRequiredView(source, R.id.indicator01, "field 'mIndicator01'");
    target.mIndicator01 = view;
    view = finder.findRequiredView(source, R.id.indicator02, "field 'mIndicator02'");
    target.mIndicator02 = view;
    view = finder.findRequiredView(source, R.id.indicator03, "field 'mIndicator03'");
    target.mIndicator03 = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refreshLayout, "field 'mRefreshLayout'");
    // The three sort rows are not stored; only their click listeners are set.
    view = finder.findRequiredView(source, R.id.rl_sales_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(
      new SalesClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.rl_views_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(
      new ViewsClickListener(
        this,
        target
      )
    );
    view = finder.findRequiredView(source, R.id.rl_collection_productanalysis, "method 'onViewClicked'");
    view.setOnClickListener(
      new CollectionClickListener(
        this,
        target
      )
    );
  }

  @Override
  public void unbind(T target) {
    // Only the fields stored in bind are cleared here; the click listeners set on the views are
    // not touched.
    target.mToolbar = null;
    target.mToolbarRightTv = null;
    target.mToolbarRightLayout = null;
    target.mTvSales = null;
    target.mTvViews = null;
    target.mTvCollection = null;
    target.mIndicator01 = null;
    target.mIndicator02 = null;
    target.mIndicator03 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
