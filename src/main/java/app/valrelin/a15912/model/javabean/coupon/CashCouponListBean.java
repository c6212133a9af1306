/*
 * Page bean whose couponList starts as an empty list, so an instance whose list is never set reads
 * as having no rows rather than null. setCouponList can still put null back.
 */
package app.valrelin.a15912.model.javabean.coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of coupons or of send records, and the count of all of them.
 */
public class CashCouponListBean {
    private List<CashCouponBean> couponList = new ArrayList<CashCouponBean>();
    private int total;

    public List<CashCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CashCouponBean> couponList) {
        this.couponList = couponList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
