/*
 * Opens the coupon detail screen for the history row that was tapped, passing the coupon and list
 * context as intent extras.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HisItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VouchersListHisFragment fragment;

    HisItemClickListener(VouchersListHisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the row in the fragment's own adapter by position, not in the adapter argument,
        // so the two must hold the same data.
        CashCouponBean data = fragment.adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("CouponType", data.getCouponType());
        intent.putExtra("recordId", data.getRecordId());
        intent.putExtra("couponCode", data.getCouponCode());
        intent.putExtra("useCouponTerminal", data.getUseCouponTerminal());
        // The customer id and list type come from the fragment, not the coupon, so the detail
        // screen knows which list it was opened from.
        intent.putExtra("customerId", fragment.customerId);
        intent.putExtra("VOUCHER_LIST_TYPE", fragment.voucherListType);
        intent.setClass(fragment.hostContext, VoucherDetailNewActivity.class);
        fragment.openActivity(intent, false);
    }
}
