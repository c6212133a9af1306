/*
 * Pairs a mobile number with an int flag; nothing is checked or derived.
 */
package app.valrelin.a15912.model.javabean.customerDevelop;

/**
 * Whether a mobile number belongs to a registered customer (isRegister 1).
 */
public class MobileIsRegisterBean {
    private String mobile;
    /**
     * Only 1 means registered; the default 0 of an unset bean reads as not registered.
     */
    private int isRegister;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }
}
