/*
 * Plain bean pairing three sales totals with one page of ranking rows; each field has a getter and
 * setter and no logic. The totals are text, not numbers, and the list is null, not empty, until
 * set.
 */
package app.valrelin.a15912.model.javabean.achievement;

import java.util.List;

/** The team's sales today, yesterday and this month, and one page of its ranking. */
public class TeamAchieveListBean {
    private String daySale;
    private String monthSale;
    private String yesterdaySale;
    /**
     * Holds the TeamAchieveBean rows of one page only, so its size is not the size of the team.
     */
    private List<TeamAchieveBean> guiderRangeList;

    public String getDaySale() {
        return daySale;
    }

    public void setDaySale(String daySale) {
        this.daySale = daySale;
    }

    public String getMonthSale() {
        return monthSale;
    }

    public void setMonthSale(String monthSale) {
        this.monthSale = monthSale;
    }

    public String getYesterdaySale() {
        return yesterdaySale;
    }

    public void setYesterdaySale(String yesterdaySale) {
        this.yesterdaySale = yesterdaySale;
    }

    public List<TeamAchieveBean> getGuiderRangeList() {
        return guiderRangeList;
    }

    public void setGuiderRangeList(List<TeamAchieveBean> guiderRangeList) {
        this.guiderRangeList = guiderRangeList;
    }
}
