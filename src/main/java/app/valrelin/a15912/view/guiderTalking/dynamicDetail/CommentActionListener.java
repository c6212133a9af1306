/*
 * Handles taps inside a comment row of DynamicDetailActivity. The row position comes from the
 * R.id.tag_position tag. The comment and its position are stored on the activity, and then the
 * view id picks the action. The avatar or nick opens the commenter's profile, the comment icon
 * starts a reply, and the content opens a reply menu whose arguments depend on whether the guider
 * wrote the comment.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

class CommentActionListener implements View.OnClickListener {
    final DynamicDetailActivity activity;

    CommentActionListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        int position = ((Integer) view.getTag(R.id.tag_position)).intValue();
        CommentBean comment = (CommentBean) this.activity.adapter.getData().get(position);
        // These are stored before the switch, so startReply, showReplyMenu and any later action on
        // the menu see the tapped comment and its position.
        this.activity.commentBean = comment;
        this.activity.parentPosition = position;
        switch (view.getId()) {
            case R.id.comment_user_header_iv:
            case R.id.comment_user_nick_tv:
                // The guider's own avatar or nick does not open a profile
                if (comment.getCommenterId() != AppConfig.GuiderInfo.getGuiderId()) {
                    CustomerDetailNavigator.startCustomerDetail(this.activity.context, comment.getCommenterId(), comment.getCommentName());
                }
                break;
            case R.id.dynamic_comment_iv:
                this.activity.startReply(comment);
                break;
            case R.id.dynamic_comment_content_tv:
                // The guider's own comment gets showReplyMenu(0, 3), and anyone else's comment
                // gets showReplyMenu(1, 0).
                if (comment.getCommenterId() == AppConfig.GuiderInfo.getGuiderId()) {
                    this.activity.showReplyMenu(0, 3);
                } else {
                    this.activity.showReplyMenu(1, 0);
                }
        }

    }
}
