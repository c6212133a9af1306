/*
 * Confirmation dialog for deleting an item on DynamicDetailActivity. initView stores its title
 * view in activity.deleteMessageTv and routes both buttons to this dialog's onClick. On OK it acts
 * on whichever of activity.commentBean or activity.replyBean is set.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.module.dialog.BaseDialog;

class ConfirmDeletePopup extends BaseDialog {

    final DynamicDetailActivity activity;

    ConfirmDeletePopup(DynamicDetailActivity activity, Activity context, int resLayout, int width) {
        super(context, resLayout, width);
        this.activity = activity;
    }

    @Override
    public void initView() {
        super.initView();
        // The title view is kept on the activity in deleteMessageTv rather than locally in this
        // dialog.
        activity.deleteMessageTv = (TextView) findViewById(R.id.tv_title);

        activity.deleteMessageTv.setTextColor(Color.parseColor("#444444"));
        ((TextView) findViewById(R.id.btn_cancel)).setTextColor(Color.parseColor("#444444"));
        ((TextView) findViewById(R.id.btn_ok)).setTextColor(Color.parseColor("#444444"));

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                activity.deleteDialog.dismiss();
                break;
            case R.id.btn_ok:
                activity.deleteDialog.dismiss();
                // commentBean is checked first, so if both are set only the comment is handled.
                if (activity.commentBean != null) {
                    activity.deleteComment(activity.commentBean.getCommentId());
                } else if (activity.replyBean != null) {
                    activity.praiseComment(activity.replyBean.getReplyId());
                }

                break;
        }
        // Both selections are cleared after every click, whichever view it came from, so a later
        // dialog starts with nothing selected.
        activity.commentBean = null;
        activity.replyBean = null;
    }

}
