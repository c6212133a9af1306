/*
 * Plain mutable row bean with a getter and setter per field and no logic. Every int starts at 0,
 * so rows not taken from the phone book need no setId call.
 */
package app.valrelin.a15912.model.javabean;

/**
 * One row of a simple list: its text (content), its kind (type), its index in the list
 * (placeholder) and, for a row taken from the phone book, the contact id (else 0).
 */
public class BaseBean {
    private String content;
    private int type;
    /**
     * Not derived here; it holds whatever index the caller set.
     */
    private int placeholder;
    private int id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(int placeholder) {
        this.placeholder = placeholder;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
