/*
 * Draws a spacer instead of text lines, under view type 50. The module_items view takes the
 * module's height, converted from dp to pixels, as its minimum height, and the module's colour as
 * its background.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider.module;

import android.graphics.Color;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.model.javabean.customized.SpaceItemBean;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.common.display.DisplayUtils;
import com.u1city.androidframe.common.number.NumberUtils;

/** Spacer rows (modularType 5): a gap of the module's height (dp) and colour. */
public class SpaceItemProvider extends HomeItemProvider {
    public SpaceItemProvider() {
        super(50);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        // Unchecked cast, so every item of this view type must carry a SpaceItemBean.
        SpaceItemBean space = (SpaceItemBean) data.getData();
        View items = helper.getView(R.id.module_items);
        items.setMinimumHeight(DisplayUtils.dpToPx(mContext, NumberUtils.toInt(space.getSpacingHeight())));
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a
        // string it cannot parse.
        items.setBackgroundColor(Color.parseColor(space.getSpacingColor()));
    }
}
