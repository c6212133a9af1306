/*
 * Keeps one customer's fields with plain getters and setters and no checks, so any value it is
 * given, null included, is stored as is. The only derived value is isCommentBlack, which turns a
 * stored int into a boolean. Unset fields read as null, 0, 0.0 or false. The same bean type serves
 * list rows, picked contacts and message senders, so a field filled in one of those uses may be
 * empty in another.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * A shop customer: a row of the customer lists (filled from JSON), a picked phone contact, or the
 * customer behind a message.
 */
public class CustomerBean {
    private String customerId;
    private String customerName;
    private String nickName;
    private String remark;
    private String phone;
    private String mobile;
    private String picUrl;
    private String portrait;
    private String svipLabel;
    /**
     * Null until setTagList is called; the getter returns this same list object, so changing that
     * list changes the bean.
     */
    private List<CustomerTagBean> tagList;
    private String namePy;
    private String firstCharacter;
    /**
     * A primitive int, so a bean that never had a contact id set reads 0, not null.
     */
    private int contactId;
    private double distance;
    private int isBelongGuiderCustomer;
    /**
     * Stored as the raw int; read it through isCommentBlack rather than as a number.
     */
    private int isCommentBlack;
    /**
     * A plain boolean that defaults to false, kept beside the customer's data and read and written
     * only through isCheck and setCheck.
     */
    private boolean check;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public List<CustomerTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CustomerTagBean> tagList) {
        this.tagList = tagList;
    }

    public String getNamePy() {
        return namePy;
    }

    public void setNamePy(String namePy) {
        this.namePy = namePy;
    }

    public String getFirstCharacter() {
        return firstCharacter;
    }

    public void setFirstCharacter(String firstCharacter) {
        this.firstCharacter = firstCharacter;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setIsBelongGuiderCustomer(int isBelongGuiderCustomer) {
        this.isBelongGuiderCustomer = isBelongGuiderCustomer;
    }

    /** Whether the customer is on the guider's comment black list. */
    public boolean isCommentBlack() {
        // Only the exact value 1 gives true: an unset field (0), 0 itself, or any other number
        // such as 2 gives false.
        return isCommentBlack == 1;
    }

    public void setIsCommentBlack(int isCommentBlack) {
        this.isCommentBlack = isCommentBlack;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
