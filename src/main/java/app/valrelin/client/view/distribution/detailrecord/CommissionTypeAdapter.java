/*
 * Renders a list of commission types in which one row at a time shows the highlight color and a
 * tick at its end. Every other row shows the dark text color and no drawable. The selection is a
 * single position field that convert reads on each bind.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommissionTypeAdapter extends BaseQuickAdapter<CommissionTypeBean.CommissionType, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is marked before the user picks anything.
     */
    private int selectedPosition;

    public CommissionTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, @NonNull CommissionTypeBean.CommissionType item) {
        TextView title = helper.getView(R.id.item_my_commission_type_title_tv);
        title.setText(item.getTypeName());

        if(helper.getLayoutPosition() == selectedPosition){
            title.setTextColor(ContextCompat.getColor(mContext, R.color.color_detail_record_filter_txt_selected));
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.ic_tick), null);
        }else{
            title.setTextColor(ContextCompat.getColor(mContext, R.color.dark_text_color));
            title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Only the old and new rows are notified, so just those two rebind. Passing the position that
     * is already selected does nothing.
     */
    public void setSelectedPosition(@IntRange(from = 0) int selectedPosition) {
        if(selectedPosition != this.selectedPosition){
            int oldValue = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(oldValue);
            notifyItemChanged(this.selectedPosition);
        }
    }
}
