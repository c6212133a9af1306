/*
 * Flow-layout adapter for a customer's tag chips with an edit mode. Each bind styles the chip by
 * whether the tag is the last item in its list, and shows a delete icon only while editing.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;
import com.u1city.androidframe.view.flowlayout.FlowViewHolder;

public class EditableTagAdapter extends FlowLayoutAdapter<NewCustomerTagBean.Tag, FlowViewHolder> {
    /**
     * setEditable only stores this flag. Chips that are already drawn keep their icon state until
     * they are bound again.
     */
    private boolean editable;

    public EditableTagAdapter() {
        super(R.layout.item_customer_tag);
    }

    public boolean getEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected void convert(FlowViewHolder holder, NewCustomerTagBean.Tag item) {
        TextView tvTagName = (TextView) holder.getView(R.id.tag_name);
        ImageView ivDeleteIcon = (ImageView) holder.getView(R.id.delete_icon);

        StringUtils.setText(tvTagName, item.getTagName());
        // The last item gets an outlined background and lighter text; every other tag gets a
        // filled background and normal text.
        tvTagName.setBackgroundResource(item.isLastItem() ? R.drawable.bg_stroke_999999_corners_3 : R.drawable.bg_solid_f4f4f4_corners_3);
        tvTagName.setTextColor(item.isLastItem() ? context.getResources().getColor(R.color.light_text_color) : context.getResources().getColor(R.color.normal_text_color));
        // Tags whose type parses to 1 never show the delete icon, even in edit mode. For example,
        // a tag of type "2" shows the icon while editable is true.
        ivDeleteIcon.setVisibility(editable && NumberUtils.toInt(item.getTagType()) != 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onSelected(View view, int position) {

    }

    @Override
    protected void onUnselected(View view, int position) {

    }
}
