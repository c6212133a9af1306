/*
 * Carries only the tag's name, with no id or type; CustomerBean and FcyCustomerBean hold their tag
 * lists as lists of it.
 */
package app.valrelin.a15912.model.javabean.customer;

/**
 * One tag on a customer.
 */
public class CustomerTagBean {
    private String tagName;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
