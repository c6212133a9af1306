/*
 * Binds product analysis rows for a quick-adapter list. Each item is cast to ProductAnalysisBean.
 * Its picture, promotion price, title and its order, visitor and favourite counts are then written
 * into the views of item_product_analysis.
 */
package app.valrelin.a15912.view.analysis;

import android.widget.ImageView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisBean;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.image.ImageUrlUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductAnalysisAdapter extends BaseQuickAdapter {
    /**
     * Converted from 75dp to pixels once, when the class loads; the picture URL is requested at
     * this size.
     */
    private static final int IMAGE_SIZE = SizeUtils.dp2px(75.0F);

    private DecimalFormat priceFormat = new DecimalFormat("0.00");

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (ProductAnalysisBean) item);
    }

    public ProductAnalysisAdapter() {
        super(R.layout.item_product_analysis, new ArrayList());
    }

    protected void bindItem(BaseViewHolder helper, ProductAnalysisBean bean) {

        String pictUrl = ImageUrlUtil.getSizedUrl(mContext, bean.getPicUrl(), IMAGE_SIZE);
        ImageLoaderHelper.getInstance().displayImage(pictUrl, R.drawable.list_loading_goods, (ImageView) helper.getView(R.id.img_pic_productanalysis));
        // The price uses two fixed decimals, so 9.5 becomes "¥ 9.50". The %d counts need integer
        // values, or String.format throws.
        helper.setText(R.id.tv_price_productanalysis, String.format("¥ %s", priceFormat.format(bean.getPromotionPrice())))
                .setText(R.id.tv_title_productanalysis, String.format("%s", bean.getTitle()))
                .setText(R.id.tv_salses_productanalysis, String.format("%d", bean.getTotalOrderCount()))
                .setText(R.id.tv_views_productanalysis, String.format("%d", bean.getTotalVisitorCount()))
                .setText(R.id.tv_collection_productanalysis, String.format("%d", bean.getTotalFavorCount()));
    }

}
