/*
 * Validates a tap on a coupon row's send button and, if the coupon can be sent, opens the
 * confirmation dialog for it. The checks run in order: repeated taps are ignored, a coupon whose
 * send date has not arrived shows a toast, and a coupon with no stock shows a shortage toast.
 * Otherwise the coupon relation is recorded on the fragment before the dialog appears, and the
 * dialog's later actions depend on it.
 */
package app.valrelin.a15912.view.coupon;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;

import com.u1city.androidframe.common.date.DateHelper;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.umeng.analytics.MobclickAgent;

class SendCouponClickListener implements View.OnClickListener {
    final VouchersListFragment fragment;

    SendCouponClickListener(VouchersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each row stores its CashCouponBean as the button tag, so the tag must be set when the
        // row is bound.
        final CashCouponBean data = (CashCouponBean) v.getTag();
        switch (v.getId()) {
            case R.id.item_vouchers_list_send_btn: {
                if (fragment.clickChecker.isFastClick()) {
                    return;// 重复点击判断
                }
                // 获取系统时间
                DateHelper now = new DateHelper();
                now.setPattern("yyyy-MM-dd");
                boolean flag;
                if (!StringUtils.isEmpty(data.getSendStartTime())) {
                    flag = now.isAfterNow(data.getSendStartTime());
                } else
                    flag = false;
                if (flag) {
                    // 判断时间给出提示
                    ToastUtil.showLong(fragment.getActivity(), "未到发放时间");
                } else {
                    // Zero or negative stock blocks sending. Only type 1 and type 3 get a message,
                    // so for example a type 2 coupon with 0 left is silently ignored.
                    if (data.getRemainNum() <= 0) {
                        if (data.getCouponType() == 1)
                            ToastUtil.show(fragment.getActivity(),"代金券不足无法发放");
                        else if (data.getCouponType() == 3)
                            ToastUtil.show(fragment.getActivity(),"优惠券不足无法发放");
                    } else {
                        // isShow 1 selects relation 0 (guide station), and any other value selects
                        // relation 1 (customer). An analytics event is logged for each path.
                        if (data.getIsShow() == 1) {
                            // 向导购站发放优惠券
                            MobclickAgent.onEvent(fragment.getActivity(),"SendCouponToShoppingGuideStationEvent");
                            fragment.setCouponRelation(0);
                            showConfirm(data);
                        } else {
                            // 向顾客发放优惠券
                            MobclickAgent.onEvent(fragment.getActivity(),"SendCouponToCustomerEvent");
                            fragment.setCouponRelation(1);
                            // 展示confirm框
                            showConfirm(data);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * The callback is replaced on every tap, so the shared dialog always acts on the coupon most
     * recently clicked.
     */
    private void showConfirm(final CashCouponBean data) {
        fragment.confirmDialog.setCallback(new SendConfirmCallback(this, data));
        fragment.confirmDialog.show();
    }
}
