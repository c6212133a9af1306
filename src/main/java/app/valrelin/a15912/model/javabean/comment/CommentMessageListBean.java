/*
 * Page bean for the message list. total and the unread count cover the whole list, while
 * commentPraiseList carries only the current page, so paging compares the loaded rows with total.
 * Fields are public with getters only, and the list is null until filled.
 */
package app.valrelin.a15912.model.javabean.comment;

import java.util.List;

/**
 * One page of the guider's comment and like messages, with the whole count and the unread count.
 */
public class CommentMessageListBean {
    public int total;
    /**
     * Counts unread messages across all pages, not just this one.
     */
    public int noReadCommentMessageCount;
    public List<CommentPraise> commentPraiseList;

    public int getTotal() {
        return total;
    }

    public int getNoReadCommentMessageCount() {
        return noReadCommentMessageCount;
    }

    public List<CommentPraise> getCommentPraiseList() {
        return commentPraiseList;
    }

    /** A comment or like (messageType 1) of a customer on a dynamic; status 0 is unread. */
    public static class CommentPraise {
        public int status;
        public int messageType;
        /**
         * An int that defaults to 0 when absent.
         */
        public int vipLevel;
        public String customerLogo;
        public String customerName;
        /**
         * A text label, separate from the numeric vipLevel.
         */
        public String svipLabel;
        public String picUrl;
        public String title;
        public String timeInfo;
        /**
         * The dynamic is identified by text, not by a number.
         */
        public String dynamicId;

        public int getStatus() {
            return status;
        }

        public int getMessageType() {
            return messageType;
        }

        public int getVipLevel() {
            return vipLevel;
        }

        public String getCustomerLogo() {
            return customerLogo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getSvipLabel() {
            return svipLabel;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getTimeInfo() {
            return timeInfo;
        }

        public String getDynamicId() {
            return dynamicId;
        }
    }
}
