/*
 * A plain holder of three strings (id, content and time), with a getter and a setter for each.
 * Nothing is checked or converted, and any field left unset stays null.
 */
package app.valrelin.guider.model.javabean.message;

/**
 * A message between the guider and the shop.
 */
public class GuiderMessageBean {
    private String messageId;
    private String content;
    private String time;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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
