/*
 * Plain bean for one ranking row: four text fields, each with a getter and setter, null until set.
 */
package app.valrelin.a15912.model.javabean.achievement;

/** One guider of the team ranking. */
public class TeamAchieveBean {
    private String guiderLogo;
    private String guiderName;
    /**
     * Kept as text, not a number, so sorting or comparing ranks needs parsing first.
     */
    private String rangeId;
    /**
     * The sale amount is text too, so any arithmetic must parse it.
     */
    private String guiderSaleMoney;

    public String getGuiderLogo() {
        return guiderLogo;
    }

    public void setGuiderLogo(String guiderLogo) {
        this.guiderLogo = guiderLogo;
    }

    public String getGuiderName() {
        return guiderName;
    }

    public void setGuiderName(String guiderName) {
        this.guiderName = guiderName;
    }

    public String getRangeId() {
        return rangeId;
    }

    public void setRangeId(String rangeId) {
        this.rangeId = rangeId;
    }

    public String getGuiderSaleMoney() {
        return guiderSaleMoney;
    }

    public void setGuiderSaleMoney(String guiderSaleMoney) {
        this.guiderSaleMoney = guiderSaleMoney;
    }
}
