/*
 * Plain mutable bean for the signed-in guider. AppConfig.restoreGuider fills it through fastjson
 * from the JSON that sign-in stored, matching keys to setter names, so a key absent from that JSON
 * leaves its field at 0 or null. Every holder of AppConfig.GuiderInfo shares one instance and sees
 * setter changes.
 */
package app.valrelin.a15912.core.guider;

/**
 * The signed-in guider, as sign-in stores it.
 */
public class GuiderInfo {
    /**
     * Ints default to 0, so a stored guider without this key reads as id 0 rather than failing.
     */
    private int guiderId;
    private int guiderType;
    /**
     * The store and business ids are text, unlike the guider's int id and type.
     */
    private String storeId;
    private String guiderNick;
    private String guiderRealName;
    private String guiderLogo;
    private String businessId;
    private String businessName;
    private String businessLogo;
    private String businessInfo;
    private String appLogo;

    public int getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(int guiderId) {
        this.guiderId = guiderId;
    }

    public int getGuiderType() {
        return guiderType;
    }

    public void setGuiderType(int guiderType) {
        this.guiderType = guiderType;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getGuiderNick() {
        return guiderNick;
    }

    public void setGuiderNick(String guiderNick) {
        this.guiderNick = guiderNick;
    }

    public String getGuiderRealName() {
        return guiderRealName;
    }

    public void setGuiderRealName(String guiderRealName) {
        this.guiderRealName = guiderRealName;
    }

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public void setBusinessLogo(String businessLogo) {
        this.businessLogo = businessLogo;
    }

    public String getBusinessInfo() {
        return businessInfo;
    }

    public void setBusinessInfo(String businessInfo) {
        this.businessInfo = businessInfo;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }
}
