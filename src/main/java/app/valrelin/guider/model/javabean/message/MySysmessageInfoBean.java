/*
 * Holds the guider's message box as loaded for the system message screen. SystemMsgActivity fills
 * its two edit fields from title and content. When sending, it passes the six int codes back
 * unchanged, in declaration order, together with the title and content as they stand in the edit
 * fields.
 */
package app.valrelin.guider.model.javabean.message;

/**
 * The guider's system message box: the codes a message is sent with, and the draft title and content.
 */
public class MySysmessageInfoBean {
    private int sysMsgCode;
    private int sysMsgType;
    private int msgObjCode;
    private int count;
    private int type;
    private int msgBoxGuiderCode;
    /**
     * Only the starting text of the draft; the text that is sent is read from the edit fields, so
     * edits made on screen never write back here.
     */
    private String title;
    private String content;

    public int getSysMsgCode() {
        return sysMsgCode;
    }

    public void setSysMsgCode(int sysMsgCode) {
        this.sysMsgCode = sysMsgCode;
    }

    public int getSysMsgType() {
        return sysMsgType;
    }

    public void setSysMsgType(int sysMsgType) {
        this.sysMsgType = sysMsgType;
    }

    public int getMsgObjCode() {
        return msgObjCode;
    }

    public void setMsgObjCode(int msgObjCode) {
        this.msgObjCode = msgObjCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMsgBoxGuiderCode() {
        return msgBoxGuiderCode;
    }

    public void setMsgBoxGuiderCode(int msgBoxGuiderCode) {
        this.msgBoxGuiderCode = msgBoxGuiderCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
