/*
 * Binds each commission record to one list row: an icon chosen by the record's type, the bracketed
 * type name, the date, the summary and the amount, with the amount tinted by its sign. The icon
 * lookup turns the type string into an index into a fixed table of five drawables.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import app.valrelin.a15912.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CommissionDetailAdapter extends BaseQuickAdapter<DetailRecordBean.CommissionItem, BaseViewHolder> {
    /**
     * Index order matters: a type of "0" maps to the first entry and "4" to the last, so the
     * table's order must match the type values the server sends.
     */
    private static final int[] ICON_RES = {R.drawable.ic_self_purchase, R.drawable.ic_sales_volume, R.drawable.ic_ext, R.drawable.ic_invite_new_keeper, R.drawable.ic_administration};

    public CommissionDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailRecordBean.CommissionItem item) {
        // An amount text that begins with "-" gets the green price color and anything else gets
        // the selected-filter color; for example, "-12.50" shows green.
        helper.setImageDrawable(R.id.item_commission_icon_iv, getIconDrawable(item.getCommissionType()))
                .setText(R.id.item_commission_type_tv, String.format("[%s]", item.getCommissionTypeName()))
                .setText(R.id.item_commission_time_tv, item.getCreateDate())
                .setText(R.id.item_commission_introduction, item.getSummary())
                .setText(R.id.item_commission_income_tv, item.getCommission())
                .setTextColor(R.id.item_commission_income_tv, ContextCompat.getColor(mContext, item.getCommission().startsWith("-") ? R.color.color_green_price : R.color.color_detail_record_filter_txt_selected));
    }

    // Falls back to the first icon when the type is missing or out of range
    private Drawable getIconDrawable(String type) {
        int iconIndex = 0;
        if (!TextUtils.isEmpty(type)){
            // The string is parsed with -1 as the fallback and must fall in 0..4. For example, "7"
            // fails 7 < 5 and keeps index 0, while "2" passes and is parsed again below.
            if(-1 < com.u1city.androidframe.common.number.NumberUtils.toInt(-1, type) && com.u1city.androidframe.common.number.NumberUtils.toInt(-1, type) < ICON_RES.length){
                iconIndex = com.u1city.androidframe.common.number.NumberUtils.toInt(type);
            }
        }
        return ContextCompat.getDrawable(mContext, ICON_RES[iconIndex]);
    }

}
