/*
 * Flow-layout adapter that inflates item_customer_tag for each tag and renders it as a text chip
 * showing the tag name.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;
import com.u1city.androidframe.view.flowlayout.FlowViewHolder;

public class CustomerTagAdapter extends FlowLayoutAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {
    public CustomerTagAdapter() {
        super(R.layout.item_customer_tag);
    }

    @Override
    protected void convert(FlowViewHolder holder, NewCustomerTagBean.Tag item) {
        TextView tvTagName = (TextView) holder.getView(R.id.tag_name);
        // Unlike EditableTagAdapter, the colour and background here do not depend on isLastItem,
        // so every chip is styled alike.
        tvTagName.setTextColor(context.getResources().getColor(R.color.tag_select));
        tvTagName.setBackgroundResource(R.drawable.bg_solid_fde7e6_corners_3);
        StringUtils.setText(tvTagName, item.getTagName());
    }

    @Override
    protected void onSelected(View view, int position) {

    }

    @Override
    protected void onUnselected(View view, int position) {

    }
}
