/*
 * Pairs a page of FcyCustomerBean rows with the total for the whole query, which can be larger
 * than the page.
 */
package app.valrelin.a15912.model.javabean.customer;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of customers and the count of all customers the query finds.
 */
public class FcyCustomerListBean {
    /**
     * Starts empty so that createTest can add to it.
     */
    private List<FcyCustomerBean> customers = new ArrayList<FcyCustomerBean>();
    private int total;

    public List<FcyCustomerBean> getCustomers() {
        return customers;
    }

    public void setCustomers(List<FcyCustomerBean> customers) {
        this.customers = customers;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** A page of sample customers for the presenter's test mode; type tells the lists apart. */
    public FcyCustomerListBean createTest(int type) {
        // Appends rather than replaces: for type 2 it adds ids "21", "22" and "23", named "test
        // 2-1" to "test 2-3", with only the first starred. Calling it twice leaves six rows and a
        // total of 6.
        for (int i = 1; i <= 3; i++) {
            FcyCustomerBean customer = new FcyCustomerBean();
            customer.setCustomerId(String.valueOf(type * 10 + i));
            customer.setCustomerName("test " + type + "-" + i);
            customer.setStar(i == 1);
            customers.add(customer);
        }
        total = customers.size();
        return this;
    }
}
