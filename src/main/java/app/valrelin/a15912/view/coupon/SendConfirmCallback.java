/*
 * Acts on the choice made in the send confirmation dialog for one coupon. The coupon is either
 * sent directly or passed to the customer picker.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Intent;

import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;

import com.u1city.androidframe.common.date.DateHelper;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;

class SendConfirmCallback implements ConfirmDialog.Callback {
    final SendCouponClickListener listener;
    final CashCouponBean data;

    SendConfirmCallback(SendCouponClickListener listener, CashCouponBean data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void onSend(ConfirmDialog dialog) {
        // 获取系统时间
        if (!StringUtils.isEmpty(data.getSendStartTime())) {
            DateHelper date = new DateHelper();
            date.setPattern("yyyy-MM-dd");
            if (date.isAfterNow(data.getSendStartTime())) {
                ToastUtil.showLong(listener.fragment.getActivity(), "未到发放时间");
            } else {
                listener.fragment.sendCouponDirectly(data);
                dialog.dismiss();
            }
        } else {
            listener.fragment.sendCouponDirectly(data);
            dialog.dismiss();
        }
    }

    /**
     * The whole bean travels as the "CashCouponBean" extra. The result comes back to the fragment
     * under REQUEST_CHOOSE.
     */
    @Override
    public void onChooseCustomers(ConfirmDialog dialog) {
        Intent intent = new Intent();
        intent.setClass(listener.fragment.getActivity(), ChooseCustomerActivity.class);
        intent.putExtra("CashCouponBean", data);
        listener.fragment.openActivityForResult(intent, VouchersListFragment.REQUEST_CHOOSE, false);
        dialog.dismiss();
    }
}
