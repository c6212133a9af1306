/*
 * Draws the replies as plain text rows and turns a tap into a broadcast, so the tap is handled by
 * whatever receiver listens for these actions. Each row carries its index as tag, and onClick maps
 * it back into the stored list.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;

import java.util.List;

/**
 * The replies under a comment. A tap on a reply broadcasts DETELE_DYNAMIC_REPLY for the guider's
 * own reply and REPLY_DYNAMIC for another's, with the reply ("model") and its positions.
 */
public class CollapsibleListView extends LinearLayout implements View.OnClickListener {
    private List<CommentReplyBean> replies;
    private int parentPosition;

    public CollapsibleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * count may be lower than replies.size() to show only the first rows. It must not exceed the
     * size, or get throws.
     */
    public void bindReplies(int count, List<CommentReplyBean> replies, Context context, int parentPosition) {
        this.replies = replies;
        this.parentPosition = parentPosition;
        // Old rows are removed first, so binding again replaces rows rather than appending them.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView row = new TextView(context);
            row.setText(replies.get(i).getFromName() + ": " + replies.get(i).getReplyContent());
            row.setTag(i);
            row.setOnClickListener(this);
            addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        int position = (Integer) v.getTag();
        CommentReplyBean reply = replies.get(position);
        // fromType 1 marks the guider's own reply; every other value is treated as someone else's.
        Intent intent = new Intent(reply.getFromType() == 1 ? "DETELE_DYNAMIC_REPLY" : "REPLY_DYNAMIC");
        intent.putExtra("model", reply);
        // parentPosition is the one from the latest bindReplies call.
        intent.putExtra("parentPosition", parentPosition);
        intent.putExtra("replyPosition", position);
        getContext().sendBroadcast(intent);
    }
}
