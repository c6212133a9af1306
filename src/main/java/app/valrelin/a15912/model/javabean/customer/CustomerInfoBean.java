package app.valrelin.a15912.model.javabean.customer;

import java.util.List;

/**
 * One customer as the customer info screen shows it, with the customer's tags.
 */
public class CustomerInfoBean {
    private String customerName;
    private String mobile;
    private String remark;
    private List<NewCustomerTagBean.Tag> tagList;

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
}
