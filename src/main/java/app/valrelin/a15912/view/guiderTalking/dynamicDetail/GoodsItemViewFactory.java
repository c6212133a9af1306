/*
 * Builds the goods rows for DynamicDetailActivity's product list. A row layout is inflated only
 * when there is no recycled view. Its title, price and picture views are cached in a ViewHolder
 * stored under the R.id.tag_position tag. Each row is then filled from the GoodsBean at its
 * position.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.store.GoodsBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.base.BaseListAdapter;

class GoodsItemViewFactory implements BaseListAdapter.ItemViewProvider {

    final DynamicDetailActivity activity;
    final BaseListAdapter adapter;

    GoodsItemViewFactory(DynamicDetailActivity activity, BaseListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicDetailActivity.ViewHolder holder;
        if (convertView == null) {
            holder = new DynamicDetailActivity.ViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_item_shopguide_dynamic_pro, null);
            holder.name = (TextView) convertView.findViewById(R.id.tvProName);
            // The holder's time field holds the price view.
            holder.time = (TextView) convertView.findViewById(R.id.tvPrice);
            holder.image = (ImageView) convertView.findViewById(R.id.ivProPic);

            // The holder is kept on the view, so a recycled row skips findViewById.
            convertView.setTag(R.id.tag_position, holder);
        } else {
            holder = (DynamicDetailActivity.ViewHolder) convertView.getTag(R.id.tag_position);
        }
        GoodsBean bean = (GoodsBean) adapter.getItem(position);

        StringUtils.setText(holder.name, bean.getTitle());
        StringUtils.setText(holder.time, "\u00A5" + bean.getPrice());

        // The placeholder drawable is shown while the picture loads.
        ImageLoaderHelper.getInstance().displayImage(bean.getPicUrl(), R.drawable.list_loading_goods2, holder.image);
        return convertView;
    }
}
