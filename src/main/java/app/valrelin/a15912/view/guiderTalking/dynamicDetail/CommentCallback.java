/*
 * Handles the server reply to posting a comment on DynamicDetailActivity. On success it parses the
 * returned commentList and puts its first entry at the top of the activity's comment list. It then
 * refreshes the adapter, shows the comment area, confirms with a toast, clears the input, hides
 * the keyboard and triggers dataRefresher. A non-success result and onError leave the screen
 * unchanged.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class CommentCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    CommentCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        if (response.isSuccess()) {
            String commentList = response.getString("commentList");
            List<CommentBean> newComment = JsonHelper.getInstance().fromJsonList(commentList, CommentBean.class);

            // Index 0 makes the new comment show first. commentList must hold at least one entry,
            // or get(0) throws.
            activity.comments.add(0, newComment.get(0));
            activity.adapter.setData(activity.comments);
            activity.adapter.notifyDataSetChanged();
            // Shown again because DeleteCommentCallback hides this layout when the last comment is
            // removed.
            activity.commentLayout.setVisibility(View.VISIBLE);

            ToastUtil.show(activity.context, "评论成功");
            activity.commentEt.setText("");
            activity.hideKeyboard();

            activity.dataRefresher.refresh();

        }
    }

    @Override
    public void onError(int arg0) {

    }
}
