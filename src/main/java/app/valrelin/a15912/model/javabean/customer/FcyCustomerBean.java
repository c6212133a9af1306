/*
 * Holds one list row as plain fields with getters and setters; nothing is computed or checked.
 * Besides the customer's id, name and picture, it carries display flags (new, star, sex) and the
 * date header for grouped lists, all set by whoever builds the page.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * A row of the customer manager's lists. dateTitle is set on the first customer of each date
 * group; male is null when the sex is not known.
 */
public class FcyCustomerBean {
    private String customerId;
    private String customerName;
    private String picUrl;
    /**
     * On rows that are not the first of their date group, it keeps its default null.
     */
    private String dateTitle;
    private String svipLabel;
    private String recentLoginTime;
    private boolean newCustomer;
    private boolean star;
    /**
     * A Boolean rather than a boolean, so it can hold three states: true, false, or null for
     * unknown.
     */
    private Boolean male;
    private List<CustomerTagBean> tagList;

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

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }

    public String getSvipLabel() {
        return svipLabel;
    }

    public void setSvipLabel(String svipLabel) {
        this.svipLabel = svipLabel;
    }

    public String getRecentLoginTime() {
        return recentLoginTime;
    }

    public void setRecentLoginTime(String recentLoginTime) {
        this.recentLoginTime = recentLoginTime;
    }

    public boolean isNewCustomer() {
        return newCustomer;
    }

    public void setNewCustomer(boolean newCustomer) {
        this.newCustomer = newCustomer;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    /**
     * Returns the Boolean as is. Assigning it straight to a boolean throws NullPointerException
     * when the sex is unknown, so compare with Boolean.TRUE or check for null first.
     */
    public Boolean isMale() {
        return male;
    }

    public void setMale(Boolean male) {
        this.male = male;
    }

    public List<CustomerTagBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<CustomerTagBean> tagList) {
        this.tagList = tagList;
    }
}
