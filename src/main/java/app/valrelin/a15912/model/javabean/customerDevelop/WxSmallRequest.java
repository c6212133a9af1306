/*
 * Pairs a total count with one page of CustomerListBean rows. The total covers all pages, so it
 * can exceed the size of customerList, and customerList stays null until setCustomerList is
 * called.
 */
package app.valrelin.a15912.model.javabean.customerDevelop;

import java.util.List;

/**
 * One page of mini-program customers and how many there are in all.
 */
public class WxSmallRequest {
    private int total;
    private List<CustomerListBean> customerList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }
}
