/*
 * Holds one comment in public fields, each with a getter and none with a setter, so values can
 * only be set by assigning the fields. Replies sit in replyList.
 */
package app.valrelin.a15912.model.javabean.guiderTalking;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a dynamic. commentType 0 is a customer's (with a member level), 1 the guider's.
 */
public class CommentBean {
    /**
     * commentId is a long while commenterId is an int, so one can't be assigned to the other
     * without a cast.
     */
    public long commentId;
    public int commenterId;
    public String commentName;
    public String commentLogo;
    public int commentType;
    public String vipLevel;
    public String commentTimeInfo;
    public String commentContent;
    /**
     * Starts as an empty list, so a comment with no replies yields an empty list rather than null,
     * unless the public field is reassigned.
     */
    public List<CommentReplyBean> replyList = new ArrayList<CommentReplyBean>();

    public long getCommentId() {
        return commentId;
    }

    public int getCommenterId() {
        return commenterId;
    }

    public String getCommentName() {
        return commentName;
    }

    public String getCommentLogo() {
        return commentLogo;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getCommentTimeInfo() {
        return commentTimeInfo;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public List<CommentReplyBean> getReplyList() {
        return replyList;
    }
}
