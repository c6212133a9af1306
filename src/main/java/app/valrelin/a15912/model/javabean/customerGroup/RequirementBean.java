/*
 * Holds two int conditions with getters and setters and no checks; an unset condition reads 0, so
 * a 0 can't be told apart from a value never set.
 */
package app.valrelin.a15912.model.javabean.customerGroup;

/**
 * The conditions of a smart group being edited.
 */
public class RequirementBean {
    private int noTradeTimes;
    private int vipLevel;

    public int getNoTradeTimes() {
        return noTradeTimes;
    }

    public void setNoTradeTimes(int noTradeTimes) {
        this.noTradeTimes = noTradeTimes;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
