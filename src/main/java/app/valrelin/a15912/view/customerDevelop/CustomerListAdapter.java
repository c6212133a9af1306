/*
 * Binds customer rows using the item_wx_small_customer layout. Each row shows a display name, a
 * formatted time and a portrait loaded through the shared image loader.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.widget.ImageView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customerDevelop.CustomerListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;
import com.u1city.androidframe.common.text.StringUtils;

public class CustomerListAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder> {
    public CustomerListAdapter() {
        super(R.layout.item_wx_small_customer);
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerListBean item) {
        // Delegates to bindCustomerItem, which is protected, so subclasses can reuse or override
        // the binding.
        bindCustomerItem(holder, item);
    }

    protected void bindCustomerItem(BaseViewHolder holder, CustomerListBean bean) {
        // A non-empty remark takes precedence over the nickname: remark "A" with nickname "B"
        // shows "A".
        holder.setText(R.id.tv_name, !StringUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : bean.getNickName())
                .setText(R.id.tv_time, StringUtils.formatTime(bean.getTime()));
        ImageView ivLogo = holder.getView(R.id.iv_portrait);
        // img_default_customer is passed as the fallback image for the portrait.
        ImageLoaderHelper.getInstance().displayImage(bean.getLogo(), R.drawable.img_default_customer, ivLogo);
    }
}
