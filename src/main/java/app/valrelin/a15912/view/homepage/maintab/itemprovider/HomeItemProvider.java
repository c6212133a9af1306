/*
 * Draws a home module row as plain text lines. Each provider fixes one view type and shares the
 * item_home_module layout. On every bind, convert rebuilds the module_items container and adds one
 * TextView per JSON entry of a ModularList. Subclasses choose the view type and may adjust the
 * container before they call convert.
 */
package app.valrelin.a15912.view.homepage.maintab.itemprovider;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.model.javabean.customized.ModularList;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Base of the home module rows: one row type, drawn as one line per entry of the module (its
 * title, and its price when it has one). A module without entries draws an empty row.
 */
public class HomeItemProvider extends BaseItemProvider<BaseDataBean, BaseViewHolder> {
    private final int viewType;

    public HomeItemProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int viewType() {
        return viewType;
    }

    @Override
    public int layout() {
        return R.layout.item_home_module;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDataBean data, int position) {
        LinearLayout items = helper.getView(R.id.module_items);
        // Cleared first because a recycled holder still holds the lines of its previous item.
        items.removeAllViews();
        if (!(data.getData() instanceof ModularList) || ((ModularList) data.getData()).getModularDataList() == null) {
            return;
        }
        for (JSONObject entry : ((ModularList) data.getData()).getModularDataList()) {
            TextView line = new TextView(mContext);
            String price = entry.getString("price");
            // For example, title "Tea" with price "12" shows "Tea  ¥12"; with no price key the
            // line shows the title alone.
            line.setText(price == null ? entry.getString("title") : entry.getString("title") + "  ¥" + price);
            items.addView(line);
        }
    }
}
