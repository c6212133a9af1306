package app.valrelin.a15912.model.javabean.customerGroup;

/**
 * The conditions of a smart group being edited.
 */
public class RequirementBean {
    private int noTradeTimes;

    public int getNoTradeTimes() {
        return noTradeTimes;
    }

    public void setNoTradeTimes(int noTradeTimes) {
        this.noTradeTimes = noTradeTimes;
    }
}
