/*
 * Holds a page of RecordListBean rows for invited customers, the total across all pages, and a
 * shop-wide reward flag. Each row keeps its picture, SVIP label, name, reward amount and creation
 * time as Strings, so nothing is parsed here.
 */
package app.valrelin.a15912.model.javabean.customerDevelop;

import java.util.List;

/**
 * One page of the customers a guider invited to open a membership card, the whole count, and
 * whether the shop rewards such invitations (isOpenReward 1).
 */
public class InviteOpenCardBean {
    /**
     * Can be larger than the size of recordList, since the list holds only one page.
     */
    private int total;
    /**
     * An int flag: only 1 means rewards are on, while the default 0 and any other value mean they
     * are off.
     */
    private int isOpenReward;
    private List<RecordListBean> recordList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getIsOpenReward() {
        return isOpenReward;
    }

    public void setIsOpenReward(int isOpenReward) {
        this.isOpenReward = isOpenReward;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public static class RecordListBean {
        private String picUrl;
        private String svipLabel;
        private String customerName;
        /**
         * The reward for this one invitation, kept as text; parse it before summing rows.
         */
        private String inviteOpenCardRewardAmount;
        /**
         * When the invited customer was created, as unparsed text.
         */
        private String customerCreated;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getSvipLabel() {
            return svipLabel;
        }

        public void setSvipLabel(String svipLabel) {
            this.svipLabel = svipLabel;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getInviteOpenCardRewardAmount() {
            return inviteOpenCardRewardAmount;
        }

        public void setInviteOpenCardRewardAmount(String inviteOpenCardRewardAmount) {
            this.inviteOpenCardRewardAmount = inviteOpenCardRewardAmount;
        }

        public String getCustomerCreated() {
            return customerCreated;
        }

        public void setCustomerCreated(String customerCreated) {
            this.customerCreated = customerCreated;
        }
    }
}
