/*
 * Handles the server result of deleting a reply. On success it finds the reply through
 * activity.parentPosition and activity.replyPosition, removes it from that comment's reply list,
 * refreshes the adapter and triggers dataRefresher. On failure it shows a failure toast. Either
 * way the loading indicator is then dismissed.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class DeleteReplyCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    DeleteReplyCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        if (response.isSuccess()) {
            ToastUtil.show(activity.context, "删除成功");
            // parentPosition and replyPosition together locate the reply, and both must still
            // match it when the response arrives.
            CommentReplyBean commentReplyBean = activity.comments.get(activity.parentPosition).getReplyList().get(activity.replyPosition);

            // Only the reply list shrinks. The parent comment stays even when its last reply is
            // removed.
            activity.comments.get(activity.parentPosition).getReplyList().remove(commentReplyBean);
            activity.adapter.setData(activity.comments);
            activity.adapter.notifyDataSetChanged();
            activity.dataRefresher.refresh(); // 刷新数据
        } else {
            ToastUtil.show(activity.context, "删除失败");
        }
        activity.dismissLoading();

    }

    @Override
    public void onError(int arg0) {

    }
}
