/*
 * RecyclerView adapter for the share list. Each row gets a title, tips, a sized product picture, a
 * formatted price, a commission line and a ShareGuiderLogoView with the item's share list. Taps on
 * the share button are registered as child clicks so ShareItemChildClickListener can handle them.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.image.ImageUrlUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ShareItemAdapter extends BaseQuickAdapter <ShareInfoListBean.RecommendItemListBean, BaseViewHolder> {
    /**
     * Locale.US symbols make sure the decimal separator is always a dot, which the price split
     * below depends on.
     */
    private DecimalFormat priceFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Fixed pixel size, 126dp converted once, used to ask for a suitably sized picture URL.
     */
    private static final int ITEM_PIC_SIZE = SizeUtils.dp2px(126.0F);

    public ShareItemAdapter() {
        super(R.layout.item_fcy_share);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareInfoListBean.RecommendItemListBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, ShareInfoListBean.RecommendItemListBean item) {
        holder.setText(R.id.title_tv, item.getTitle());
        holder.setText(R.id.share_tips_tv, item.getShareTips());

        // Registers the share button so BaseQuickAdapter sends its taps to the child-click
        // listener rather than the row click.
        holder.addOnClickListener(R.id.share_button_tv);

        String picUrl = ImageUrlUtil.getSizedUrl(App.getAppContext(), item.getPicUrl(), ITEM_PIC_SIZE);
        ImageLoaderHelper.getInstance().displayImage(picUrl, R.drawable.ic_defaule_no_pic, (ImageView) holder.getView(R.id.pic_img_iv));

        // The price is appended to an empty string before the check.
        if (!StringUtils.isEmpty((CharSequence) (item.getPrice() + ""))) {
            // The "0.00" pattern always gives an integer part and two decimals. For example, 12.5
            // becomes "12.50", shown as "¥", "12" and "." at 14sp, then "50" at 12sp.
            String priceText = priceFormat.format(item.getPrice());
            TextView priceTv = holder.getView(R.id.price_tv);
            priceTv.setText(
                    new SpanUtils()
                            .append("¥").setFontSize(14, true)
                            .append(priceText.split("\\.")[0]).setFontSize(14, true)
                            .append(".").setFontSize(14, true)
                            .append(priceText.split("\\.")[1]).setFontSize(12, true)
                            .create()
            );
        }

        TextView commissionTv = holder.getView(R.id.commission_tv);

        String commissionLabel = item.getCommissionLabel();
        // The first branch needs a commission label with exactly one dot and a commission that is
        // non-empty and neither "0.00" nor "0". A label of "3.50" is shown in bold as "3" and "."
        // at 15sp, "50" at 12sp, then "元".
        if (!StringUtils.isEmpty((CharSequence) commissionLabel) && !StringUtils.isEmpty((CharSequence) item.getCommission()) && !"0.00".equals(item.getCommission()) && !"0".equals(item.getCommission()) && commissionLabel.split("\\.") != null && commissionLabel.split("\\.").length == 2) {
            commissionTv.setTextColor(Color.parseColor("#FE3B60"));
            commissionTv.setTypeface(Typeface.DEFAULT_BOLD);
            commissionTv.setText(new SpanUtils()
                    .append(commissionLabel.split("\\.")[0]).setFontSize(15, true)
                    .append(".").setFontSize(15, true)
                    .append(commissionLabel.split("\\.")[1]).setFontSize(12, true)
                    .append("元").setFontSize(15, true)
                    .create());
        } else if (!StringUtils.isEmpty((CharSequence) commissionLabel) && !StringUtils.isEmpty((CharSequence) item.getCommission()) && !"0.00".equals(item.getCommission()) && !"0".equals(item.getCommission())) {
            commissionTv.setTextColor(Color.parseColor("#FE3B60"));
            commissionTv.setTypeface(Typeface.DEFAULT_BOLD);
            commissionTv.setText(commissionLabel + "元");
        } else {
            commissionTv.setText("暂无佣金");
            commissionTv.setTypeface(Typeface.DEFAULT);
            commissionTv.setTextColor(Color.parseColor("#4D4D4D"));
        }

        ShareGuiderLogoView shareGuiderLogoView = holder.getView(R.id.guider_logo_view);
        // The same tips string is passed to the logo view, which shows it only when the share list
        // is not empty.
        shareGuiderLogoView.setShareList(item.getShareList(),item.getShareTips());
    }
}
