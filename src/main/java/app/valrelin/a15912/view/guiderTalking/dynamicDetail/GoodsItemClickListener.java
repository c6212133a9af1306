/*
 * Opens the item detail page for a tapped goods row in DynamicDetailActivity. It takes the
 * GoodsBean at that position from the adapter and passes its local item id with the flag false.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.model.javabean.store.GoodsBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.u1city.module.base.BaseListAdapter;

class GoodsItemClickListener implements AdapterView.OnItemClickListener {
    final DynamicDetailActivity activity;
    final BaseListAdapter adapter;

    GoodsItemClickListener(DynamicDetailActivity activity, BaseListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodsBean goods = (GoodsBean) this.adapter.getItem(position);
        CustomerDetailNavigator.openItemDetail(this.activity, goods.getLocalItemId(), false);
    }
}
