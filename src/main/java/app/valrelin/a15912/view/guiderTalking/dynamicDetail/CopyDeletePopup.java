/*
 * Two-item menu for a comment or reply on DynamicDetailActivity. It reuses a layout whose two text
 * views it relabels as copy and delete, storing them on the activity as copyTv and replyTv. The
 * clicked view's R.id.tag_position value chooses both the target and the action, and the delete
 * item passes that same value on to showDeleteDialog.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.dialog.BaseDialog;

class CopyDeletePopup extends BaseDialog {

    final DynamicDetailActivity activity;

    CopyDeletePopup(DynamicDetailActivity activity, Activity context, int resLayout, int width) {
        super(context, resLayout, width);
        this.activity = activity;
    }

    @Override
    public void initView() {
        super.initView();
        activity.copyTv = (TextView) findViewById(R.id.tv_customer_info);
        activity.replyTv = (TextView) findViewById(R.id.tv_delete_record);

        activity.copyTv.setText("复制");
        activity.replyTv.setText("删除");

        activity.copyTv.setOnClickListener(this);
        activity.replyTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cast unboxes the tag, so a view without R.id.tag_position set throws a
        // NullPointerException here before any branch runs.
        int tagPosition = (int) v.getTag(R.id.tag_position);

        switch (v.getId()) {
            case R.id.tv_customer_info:
                activity.commentMode.dismiss();

                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // 2 copies the reply's text and 3 copies the comment's text, each followed by a
                // toast.
                if (tagPosition == 2) {
                    cmb.setText(activity.replyBean.getReplyContent());
                    ToastUtil.show(context, "复制成功");
                } else if (tagPosition == 3) {
                    cmb.setText(activity.commentBean.getCommentContent());
                    ToastUtil.show(context, "复制成功");
                } else {
                    // Any other value is a reply request. 0 replies to commentBean with
                    // replyModeValue 0, and any other value replies to replyBean with
                    // replyModeValue 1.
                    if (tagPosition == 0) {
                        activity.replyModeValue = 0;
                        activity.startReply(activity.commentBean);
                    } else {
                        activity.replyModeValue = 1;
                        activity.startReplyToReply(activity.replyBean);
                    }

                    // The keyboard opens only in the reply branches, not after a copy.
                    activity.showKeyboard();
                }
                break;
            case R.id.tv_delete_record:
                activity.commentMode.dismiss();
                // tagPosition is forwarded unchanged, so the delete dialog works from the same
                // selection as this menu.
                activity.showDeleteDialog(tagPosition);
                break;
        }
    }
}
