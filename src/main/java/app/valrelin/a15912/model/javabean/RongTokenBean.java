/*
 * Plain bean of four strings, each with a getter and setter and no logic. Every field is null
 * until set, and nothing here checks, expires or refreshes the token.
 */
package app.valrelin.a15912.model.javabean;

/**
 * The signed-in guider's chat token and the customer-service account it goes with.
 */
public class RongTokenBean {
    private String token;
    private String domain;
    /**
     * appId and appKey are separate text fields; neither is derived from the other.
     */
    private String appId;
    private String appKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
}
