package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.model.javabean.store.GoodsBean;
import app.valrelin.a15912.router.CustomerDetailNavigator;

import com.u1city.module.adapter.ItemAdapter;

/**
 * Opens the goods detail for a tapped row. position is used as the adapter index without any
 * offset.
 */
class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicDetailActivity activity;
    final ItemAdapter adapter;

    GoodsItemClickListener(DynamicDetailActivity activity, ItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsBean goods = (GoodsBean) this.adapter.getItem(position);
        CustomerDetailNavigator.openGoodsDetail(this.activity, goods.getLocalItemId(), false);
    }
}
