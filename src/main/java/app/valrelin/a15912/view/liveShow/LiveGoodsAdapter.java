/*
 * Lists goods and keeps a set of selected local item ids apart from the list data, so the marks
 * survive when setChosenGoods replaces the list. convert shows the check icon from that set, and
 * select and unselect change the set and redraw all rows.
 */
package app.valrelin.a15912.view.liveShow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.store.GoodsBean;

/**
 * Goods rows: title, price and a check mark on the items marked by id.
 */
class LiveGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * A set, so selecting an id twice keeps one entry, and unselecting an absent id changes
     * nothing.
     */
    private final Set<String> selectedIds = new HashSet<String>();

    LiveGoodsAdapter(List<GoodsBean> goods) {
        super(R.layout.item_live_goods, goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_goods_title, item.getTitle()).setText(R.id.tv_goods_price, item.getPrice())
                .setVisible(R.id.iv_goods_check, isSelected(item.getLocalItemId()));
    }

    boolean isSelected(String id) {
        return selectedIds.contains(id);
    }

    void select(String id) {
        selectedIds.add(id);
        notifyDataSetChanged();
    }

    void unselect(String id) {
        selectedIds.remove(id);
        notifyDataSetChanged();
    }

    void clearSelection() {
        // No redraw here, so the shown checks stay until the adapter next refreshes.
        selectedIds.clear();
    }

    /** Shows these goods (a copy of the list). */
    void setChosenGoods(List<GoodsBean> goods) {
        setNewData(new ArrayList<GoodsBean>(goods));
    }
}
