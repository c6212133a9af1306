/*
 * Read-only bean with public fields and getters.
 */
package app.valrelin.a15912.model.javabean.comment;

/**
 * A customer on the guider's comment black list.
 */
public class BlackListCustomerBean {
    /**
     * An Integer rather than an int, so a missing id reads as null, and unboxing it into an int
     * throws.
     */
    public Integer customerId;
    public String customerName;
    public String customerLogo;

    public Integer getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerLogo() {
        return customerLogo;
    }
}
