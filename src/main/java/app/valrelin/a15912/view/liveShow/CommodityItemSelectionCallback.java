/*
 * Toggles a goods item in the activity's selection when a list row is tapped, keeping shared
 * activity state in step. That state is the selectedGoods list, the adapter's selected flags keyed
 * by local item id, and the chosen adapter with its count bar. Taps do nothing while
 * selectionLocked is set, and long presses are ignored.
 */
package app.valrelin.a15912.view.liveShow;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.store.GoodsBean;
import app.valrelin.a15912.view.liveShow.addcommodity.listener.CommodityItemTouchListener;

class CommodityItemSelectionCallback extends CommodityItemTouchListener {
    final LiveShowCommodityActivity activity;

    CommodityItemSelectionCallback(LiveShowCommodityActivity activity, RecyclerView recyclerView) {
        super(recyclerView);
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder) {
        if (!this.activity.selectionLocked) {
            // The layout position indexes goodsList directly, so the rows must stay in the same
            // order as that list.
            GoodsBean goodsBean = (GoodsBean) this.activity.goodsList.get(viewHolder.getLayoutPosition());
            // An item that is both in the list and flagged in the adapter is deselected in both
            // places by a second tap.
            if (this.activity.selectedGoods.contains(goodsBean) && this.activity.goodsAdapter.isSelected(goodsBean.getLocalItemId())) {
                this.activity.selectedGoods.remove(goodsBean);
                this.activity.goodsAdapter.unselect(goodsBean.getLocalItemId());
            } else if ((this.activity.selectedGoods.contains(goodsBean)) && (!this.activity.goodsAdapter.isSelected(goodsBean.getLocalItemId()))) {
                // An item in the list but not flagged is re-flagged with an already-selected
                // toast, and the return skips the count bar refresh.
                this.activity.showToast("该商品已经选择");
                this.activity.goodsAdapter.select(goodsBean.getLocalItemId());
                return;
            } else if (this.activity.selectedGoods.size() < 99) {
                this.activity.selectedGoods.add(goodsBean);
                this.activity.goodsAdapter.select(goodsBean.getLocalItemId());
            } else
                this.activity.showToast("最多选择99件商品");
            // The bar shows the count when it is above zero and hides otherwise, so deselecting
            // the last item hides it.
            this.activity.chosenAdapter.setChosenGoods(this.activity.selectedGoods);
            if (this.activity.selectedGoods.size() > 0) {
                this.activity.mTvChooseNum.setText(this.activity.getString(R.string.selected_nums, Integer.valueOf(this.activity.selectedGoods.size())));
                this.activity.mLayoutChooseview.setVisibility(View.VISIBLE);
            } else
                this.activity.mLayoutChooseview.setVisibility(View.GONE);
        }
    }
}
