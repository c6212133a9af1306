/*
 * Lays goods entries side by side under view type 13 by making the container horizontal before the
 * base class fills it.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.goods;

import android.widget.LinearLayout;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

import com.chad.library.adapter.base.BaseViewHolder;

/** Goods rows, style 3: the goods side by side. */
public class GoodsHorizontalItemProvider extends HomeItemProvider {
    public GoodsHorizontalItemProvider() {
        super(13);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        ((LinearLayout) helper.getView(R.id.module_items)).setOrientation(LinearLayout.HORIZONTAL);
        // Set on every bind because holders are reused; the base convert then clears and refills
        // the container.
        super.convert(helper, data, position);
    }
}
