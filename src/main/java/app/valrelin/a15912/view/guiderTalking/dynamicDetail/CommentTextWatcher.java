/*
 * Tracks the comment input for DynamicDetailActivity. onTextChanged stores the current text in
 * activity.placeholder. afterTextChanged reads it to recolor the send button and to set
 * activity.overLimit once the text passes 140 characters.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.u1city.androidframe.common.toast.ToastUtil;

class CommentTextWatcher implements TextWatcher {
    final DynamicDetailActivity activity;

    CommentTextWatcher(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Keeps the whole current text, which afterTextChanged reads after this call.
        activity.placeholder = charSequence;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (activity.placeholder.length() == 0) {
            activity.sendCommentTv.setTextColor(Color.parseColor("#999999"));
        } else {
            activity.sendCommentTv.setTextColor(Color.parseColor("#f25d56"));
        }
        // Exactly 140 characters is still allowed. At 145 the toast reports 5 over and overLimit
        // becomes true.
        if (activity.placeholder.length() > 140) {
            ToastUtil.show(activity.getApplicationContext(), "已超过" + (activity.placeholder.length() - 140) + "字");
            activity.overLimit = true;
        } else {
            activity.overLimit = false;
        }
    }
}
