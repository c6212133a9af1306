/*
 * One bean serves two shapes. A coupon on offer fills the id, name, type, remaining count and show
 * flag, while a send record fills recordId, couponCode and the customer name. Fields a shape does
 * not use stay at null or 0 unless the server sends them. It is Serializable so it can pass
 * between screens as an extra, and every field has a getter and setter.
 */
package app.valrelin.a15912.model.javabean.coupon;

import java.io.Serializable;

/**
 * A coupon the guider can hand out (couponType 1 cash voucher, 3 coupon; isShow 1 for the guide
 * station), or one record of a coupon handed out (recordId, couponCode).
 */
public class CashCouponBean implements Serializable {
    private String couponId;
    private String couponName;
    private int couponType;
    /**
     * Defaults to 0, which cannot be told apart from a coupon that has run out.
     */
    private int remainNum;
    /**
     * An int flag rather than a boolean; the class note gives a meaning only to 1.
     */
    private int isShow;
    /**
     * Kept as text, so parse it before comparing times.
     */
    private String sendStartTime;
    private String recordId;
    private String couponCode;
    private String useCouponTerminal;
    private String customerName;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getRemainNum() {
        return remainNum;
    }

    public void setRemainNum(int remainNum) {
        this.remainNum = remainNum;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getSendStartTime() {
        return sendStartTime;
    }

    public void setSendStartTime(String sendStartTime) {
        this.sendStartTime = sendStartTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getUseCouponTerminal() {
        return useCouponTerminal;
    }

    public void setUseCouponTerminal(String useCouponTerminal) {
        this.useCouponTerminal = useCouponTerminal;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
