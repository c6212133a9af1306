/*
 * Holds only the text, as a String, and implements Serializable, so the draft can be put wherever
 * a Serializable value is needed.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.io.Serializable;

/**
 * The text of a dynamic being published.
 */
public class DynamicDetailAddingInfoBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
