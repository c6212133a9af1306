/*
 * Holds one reply in public fields with getters and no setters; it implements Serializable, so a
 * reply can be passed wherever a Serializable is needed.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.io.Serializable;

/**
 * A reply under a comment. fromType 1 is a reply by the guider.
 */
public class CommentReplyBean implements Serializable {
    public int replyId;
    public int fromType;
    public String fromName;
    public String replyContent;

    public int getReplyId() {
        return replyId;
    }

    public int getFromType() {
        return fromType;
    }

    public String getFromName() {
        return fromName;
    }

    public String getReplyContent() {
        return replyContent;
    }
}
