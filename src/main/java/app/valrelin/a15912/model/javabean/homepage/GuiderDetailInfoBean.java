/*
 * Carries one number, the guider type, which HomePresenter's callback parses from the server's
 * JSON and setGuiderInfo then copies into AppConfig.
 */
package app.valrelin.a15912.model.javabean.homepage;

/**
 * The signed-in guider's details as the server knows them; 0 = guider, 1 = distributor.
 */
public class GuiderDetailInfoBean {
    private int guiderType;

    public int getGuiderType() {
        return guiderType;
    }

    public void setGuiderType(int guiderType) {
        this.guiderType = guiderType;
    }
}
