/*
 * Fills the customer-info dialog from the JSON data of an HTTP response: avatar, name/remark line,
 * VIP badge or level, monthly and total spend, order count and sex icon. Each text is written only
 * when its value is non-empty, so empty values leave a view's existing text. Errors are ignored,
 * leaving the dialog as it was.
 */
package app.valrelin.a15912.view.liveShow;

import android.content.Context;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;

import com.u1city.androidframe.Component.imageLoader.ImageLoaderHelper;

class CustomerInfoLoadCallback extends com.u1city.module.http.HttpCallback {
    final CustomerInfoDialog dialog;

    CustomerInfoLoadCallback(CustomerInfoDialog dialog, Context context, boolean showLoading, boolean cancelable) {
        super(context, showLoading, cancelable);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(com.u1city.module.http.HttpResult response) {
        CustomerInfoBean customerInfoBean = com.u1city.androidframe.utils.json.JsonHelper.getInstance().fromJson(response.getData(),
                CustomerInfoBean.class);
        ImageLoaderHelper.getInstance().displayImage(customerInfoBean.getPicUrl(), R.drawable.img_default_customer, this.dialog.customerHeaderLogoIv);
        // The nickname/mobile/remark line is set when any of remark, customer name or nickname is
        // non-empty. If all three are empty, the line keeps its previous text.
        if ((!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getRemark())) || (!com.u1city
                .androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getCustomerName())) || (!com.u1city
                .androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getNickName())))
            this.dialog.customerNickRemarkTv.setText(this.dialog.formatNickRemark(customerInfoBean.getNickName(),
                    customerInfoBean.getMobile(), customerInfoBean.getRemark()));
        // An SVIP label takes precedence: the level text is hidden (8 is View.GONE) and the black
        // VIP badge shown (0 is View.VISIBLE).
        if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getSvipLabel())) {
            this.dialog.customerLevelTv.setVisibility(8);
            this.dialog.liveBlackVip.setVisibility(0);
        } else {
            // Without an SVIP label, the level is shown only when non-empty, otherwise its
            // visibility is left unchanged.
            if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getCurrentVIPLevel())) {
                this.dialog.customerLevelTv.setText(customerInfoBean.getCurrentVIPLevel() + "");
                this.dialog.customerLevelTv.setVisibility(0);
            }
            this.dialog.liveBlackVip.setVisibility(8);
        }
        if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getMconsumeptotal()))
            this.dialog.monthConsumerMoneyTv.setText(customerInfoBean.getMconsumeptotal() + "");
        if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getConsumetotal()))
            this.dialog.totalConsumerMoneyTv.setText(customerInfoBean.getConsumetotal() + "");
        if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(customerInfoBean.getOrdernum()))
            this.dialog.totalOrderNumTv.setText(customerInfoBean.getOrdernum());
        // Only a case-insensitive match with "男" (male) picks the man icon. Any other value,
        // including null, shows the woman icon.
        if ("男".equalsIgnoreCase(customerInfoBean.getSex()))
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_man);
        else
            this.dialog.customerSexIv.setImageResource(R.drawable.ic_woman);
    }

    @Override
    public void onError(int errorCode) {
    }
}
