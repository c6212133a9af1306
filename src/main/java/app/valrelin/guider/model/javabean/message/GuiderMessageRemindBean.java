/*
 * A plain holder of four strings, with a getter and a setter for each: the reminder record's id,
 * the customer's id, the text and the time. Nothing is checked or converted, and unset fields stay
 * null.
 */
package app.valrelin.guider.model.javabean.message;

/**
 * A reminder about one of the guider's customers.
 */
public class GuiderMessageRemindBean {
    private String recordId;
    private String customerId;
    private String content;
    private String time;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
