/*
 * Turns NewCustomerTagBean.Tag items into views for a FlowLayout. CustomerInfoNewActivity fills
 * getData() and calls notifyDataChanged after each load.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;
import com.u1city.androidframe.view.flowlayout.FlowViewHolder;

/**
 * Flow layout adapter that shows each tag's name using the item_customer_tag layout.
 */
public class CustomerInfoTagAdapter extends FlowLayoutAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {

    public CustomerInfoTagAdapter() {
        super(R.layout.item_customer_tag);
    }

    @Override
    protected void convert(FlowViewHolder helper, NewCustomerTagBean.Tag model) {
        // convert runs once per tag and fills only the tag_name view inside the item_customer_tag
        // layout passed to the constructor.
        StringUtils.setText((TextView) helper.getView(R.id.tag_name), model.getTagName());
    }

    /**
     * Clicks and long clicks on tags do nothing inside the adapter itself.
     */
    @Override
    protected void onItemClick(View v, int position) {
    }

    @Override
    protected void onItemLongClick(View v, int position) {
    }
}
