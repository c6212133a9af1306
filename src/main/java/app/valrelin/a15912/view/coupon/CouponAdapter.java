/*
 * Binds coupon rows in one of two modes, chosen by whether a send listener was given. It also
 * holds showPage, which the store and customer lists use too. With a listener, each row shows a
 * send button tagged with its coupon and bound to that listener.
 */
package app.valrelin.a15912.view.coupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;

/**
 * Coupon rows: name and stock with a send button carrying the coupon; or, without a send
 * listener, the coupons handed out: name and the customer who got it.
 */
class CouponAdapter extends BaseQuickAdapter<CashCouponBean, BaseViewHolder> {
    private final View.OnClickListener sendListener;

    CouponAdapter(View.OnClickListener sendListener) {
        super(R.layout.item_vouchers_list, null);
        this.sendListener = sendListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashCouponBean item) {
        helper.setText(R.id.coupon_name_tv, item.getCouponName());
        // setGone takes a visibility flag, so the button shows only when a send listener exists.
        helper.setGone(R.id.item_vouchers_list_send_btn, sendListener != null);
        if (sendListener == null) {
            helper.setText(R.id.coupon_info_tv, item.getCustomerName());
        } else {
            helper.setText(R.id.coupon_info_tv, String.valueOf(item.getRemainNum()));
            // The tag lets one shared listener tell which coupon's button was pressed.
            helper.getView(R.id.item_vouchers_list_send_btn).setTag(item);
            helper.getView(R.id.item_vouchers_list_send_btn).setOnClickListener(sendListener);
        }
    }

    /** Shows a page that arrived: a first page replaces the rows, a later one adds to them. */
    static <T> void showPage(BaseQuickAdapter<T, ?> adapter, boolean refresh, List<T> rows, int total) {
        if (refresh) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // Load-more ends once the rows held reach the server's total. With total 45 and pages of
        // 20, 20 and 5, it ends after the third page, and a total of 0 ends it on the first, even
        // empty, page. Passing refresh hides the footer when everything fit on the first page.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
