/*
 * Holds one customer's info as plain fields with getters and setters and no logic. Every value is
 * a String, money and counts included, so a caller that sums, compares or formats them must parse
 * them first and allow for null when a value was never set. Tags use NewCustomerTagBean.Tag rather
 * than CustomerTagBean, so each tag here carries its id and type as well as its name.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * One customer as the customer info screen shows it, with the customer's tags; a live viewer's card
 * also reads picture, nick, SVIP label or VIP level, spend this month and in all, order count, sex.
 */
public class CustomerInfoBean {
    private String customerName;
    private String mobile;
    private String remark;
    /**
     * Null until setTagList is called; the getter returns the same list, not a copy.
     */
    private List<NewCustomerTagBean.Tag> tagList;
    private String picUrl;
    private String nickName;
    private String svipLabel;
    private String currentVIPLevel;
    /**
     * This month's spend, kept as text; a value such as "12.50" must be parsed before any
     * arithmetic.
     */
    private String mconsumeptotal;
    private String consumetotal;
    /**
     * The order count as a String, so "3" and "03" are different values to equals.
     */
    private String ordernum;
    private String sex;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<NewCustomerTagBean.Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<NewCustomerTagBean.Tag> tagList) {
        this.tagList = tagList;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getCurrentVIPLevel() {
        return currentVIPLevel;
    }

    public void setCurrentVIPLevel(String currentVIPLevel) {
        this.currentVIPLevel = currentVIPLevel;
    }

    public String getMconsumeptotal() {
        return mconsumeptotal;
    }

    public void setMconsumeptotal(String mconsumeptotal) {
        this.mconsumeptotal = mconsumeptotal;
    }

    public String getConsumetotal() {
        return consumetotal;
    }

    public void setConsumetotal(String consumetotal) {
        this.consumetotal = consumetotal;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
