/*
 * Adapter that gives every home module the same item_home_module layout and hands all binding to a
 * single HomeItemProvider built with 0. The provider gets this adapter's context through its
 * mContext field in the constructor, before any row is bound.
 */
package app.valrelin.a15912.view.customized;

import android.content.Context;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customized.BaseDataBean;
import app.valrelin.a15912.view.homepage.maintab.itemprovider.HomeItemProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Home modules in one plain row layout, each drawn as its list of entries.
 */
public class CustomizedAdapter extends BaseQuickAdapter<BaseDataBean, BaseViewHolder> {
    private final HomeItemProvider rows = new HomeItemProvider(0);

    public CustomizedAdapter(List<BaseDataBean> data, Context context) {
        super(R.layout.item_home_module, data);
        rows.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseDataBean item) {
        // Passes the holder's layout position, so the provider sees the row index as the list
        // currently shows it.
        rows.convert(helper, item, helper.getLayoutPosition());
    }
}
