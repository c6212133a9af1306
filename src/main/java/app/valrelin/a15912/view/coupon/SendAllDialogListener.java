/*
 * Handles the confirm button of the "send to all" prompt by checking stock and then either sending
 * or showing a shortage notice.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.view.TipDialog;

class SendAllDialogListener implements TipDialog.OnTipClickListener {
    final ChooseCustomerActivity activity;

    SendAllDialogListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    /**
     * When stock covers every customer, each one is marked checked and the normal selected-send
     * path runs. For example, 10 remaining and 8 customers sends; 5 remaining and 8 customers
     * shows the shortage notice. That notice reuses the same dialog, switched to a single button,
     * with cancelListener so that confirming only closes it.
     */
    @Override
    public void onConfirm(TipDialog dialog) {
        // 全部发送
        // 判断优惠券剩余量
        if (activity.cashCouponBean.getRemainNum() >= activity.getCustomerCount()) { // 如果剩余量足够
            // 设置成员数据
            for (int i = 0; i < activity.getCustomerCount(); i++) {
                ((CustomerBean) activity.getCustomerList().get(i)).setCheck(true);
            }
            dialog.dismiss();
            dialog.setSingleButton();
            activity.sendToSelected();
        } else {
            dialog.dismiss();
            dialog.setContent(activity.couponTypeName + "数量不足，无法全部发送");
            dialog.setSingleButton();
            dialog.setOnTipClickListener(activity.cancelListener);
            dialog.show();
        }
    }

    @Override
    public void onCancel(TipDialog dialog) {

    }
}
