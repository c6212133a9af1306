/*
 * Holds one page of reminders with the server's total count; MessageRemindActivity appends each
 * page's list to what it has and compares that running size with total to decide whether more
 * pages remain.
 */
package app.valrelin.guider.model.javabean.message;

import java.util.List;

/**
 * One page of reminders and the count of all of them.
 */
public class GuiderMsgListRequest {
    private int total;
    private List<GuiderMessageRemindBean> messageList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GuiderMessageRemindBean> getMessageList() {
        return messageList;
    }

    public void setMessageList(List<GuiderMessageRemindBean> messageList) {
        this.messageList = messageList;
    }
}
