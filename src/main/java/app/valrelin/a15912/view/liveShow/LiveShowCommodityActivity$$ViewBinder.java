/*
 * ButterKnife binder for LiveShowCommodityActivity. bind finds each required view by id and stores
 * the fields the activity uses. It gives the choose-count, background, search and confirm views
 * debounced listeners that all call the activity's onViewClicked. unbind nulls only the stored
 * fields.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import app.valrelin.a15912.R;

import butterknife.ButterKnife;

public class LiveShowCommodityActivity$$ViewBinder<T extends LiveShowCommodityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.etSearch = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    target.rvGoods = finder.castView(finder.findRequiredView(source, R.id.rv_goods, "field 'rvGoods'"), R.id.rv_goods, "field 'rvGoods'");
    target.mTvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'"), R.id.tv_type, "field 'mTvType'");
    target.mLayoutChooseview = finder.findRequiredView(source, R.id.layout_chooseview, "field 'mLayoutChooseview'");
    // One lookup serves both the field and the listener, so mTvChooseNum is the same view that
    // gets the click listener.
    view = finder.findRequiredView(source, R.id.tv_choose_num, "field 'mTvChooseNum' and method 'onViewClicked'");
    target.mTvChooseNum = finder.castView(view, R.id.tv_choose_num, "field 'mTvChooseNum'");
    view.setOnClickListener(new CommodityChooseNumClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bg, "field 'bg' and method 'onViewClicked'");
    // Stored as a plain View, with no cast.
    target.bg = view;
    view.setOnClickListener(new CommodityBackgroundClickListener(this, target));
    // Search and confirm get listeners but no fields, which is why unbind leaves them out.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new CommoditySearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view.setOnClickListener(new CommodityConfirmClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.etSearch = null;
    target.rvGoods = null;
    target.mTvType = null;
    target.mLayoutChooseview = null;
    target.mTvChooseNum = null;
    target.bg = null;
  }
}
