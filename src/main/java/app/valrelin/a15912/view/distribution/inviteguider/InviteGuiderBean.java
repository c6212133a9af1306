/*
 * Plain holder of text values for the invite-guider screen, with public fields and a matching
 * getter for each. A JSON mapper can therefore fill or read it either way. awardList nests
 * RewardBean entries.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import java.util.List;

/** What the invite-guider screen shows and shares. */
public class InviteGuiderBean {
    public String guiderAlias;
    public String title;
    public String subTitle;
    /**
     * Kept as text, not a number, so it is shown exactly as received.
     */
    public String rewardAmount;
    public String inviteTitle;
    public String inviteSubTitle;
    /**
     * Also a string, so it must be parsed before any arithmetic.
     */
    public String percent;
    public String shareTitle;
    public String shareSummary;
    public String businessLogo;
    /**
     * Nothing here gives it a default, so it is null until set. Check it before iterating.
     */
    public List<RewardBean> awardList;

    public String getGuiderAlias() {
        return guiderAlias;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteSubTitle() {
        return inviteSubTitle;
    }

    public String getPercent() {
        return percent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareSummary() {
        return shareSummary;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public List<RewardBean> getAwardList() {
        return awardList;
    }

    /** An award some guider has won. */
    public static class RewardBean {
        public String title;
        public String picUrl;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
