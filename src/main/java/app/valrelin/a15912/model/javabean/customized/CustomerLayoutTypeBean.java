/*
 * Carries one String, homeTemplateId, with no parsing or checks; it is null until set.
 */
package app.valrelin.a15912.model.javabean.customized;

/**
 * The shop's home layout: which template its home tabs come from.
 */
public class CustomerLayoutTypeBean {
    private String homeTemplateId;

    public String getHomeTemplateId() {
        return homeTemplateId;
    }

    public void setHomeTemplateId(String homeTemplateId) {
        this.homeTemplateId = homeTemplateId;
    }
}
