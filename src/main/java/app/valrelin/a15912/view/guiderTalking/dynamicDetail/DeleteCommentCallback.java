/*
 * Handles the server result of deleting a top-level comment on DynamicDetailActivity. On success
 * it removes the comment at activity.parentPosition, refreshes the adapter, hides the comment area
 * when none remain and triggers dataRefresher. Otherwise it toasts the returned data. onError does
 * nothing.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

class DeleteCommentCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    DeleteCommentCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        if (response.isSuccess()) {
            ToastUtil.show(activity.context, "删除成功");

            // The comment is found by parentPosition when the response arrives, so that index
            // must not change while the delete runs.
            CommentBean commentBean = activity.comments.get(activity.parentPosition);

            // remove(Object) drops the first element equal to the fetched comment, which is that
            // comment unless an earlier entry is equal to it.
            activity.comments.remove(commentBean);
            activity.adapter.setData(activity.comments);
            activity.adapter.notifyDataSetChanged();

            // Hidden at zero. CommentCallback makes the layout visible again when a comment is
            // added.
            if (activity.comments.size() == 0) {
                activity.commentLayout.setVisibility(View.GONE);
            }

            activity.dataRefresher.refresh(); // 刷新数据
        } else {
            ToastUtil.show(activity.context, response.getData());
        }

        // Runs after both success and failure results.
        activity.dismissLoading();
    }

    @Override
    public void onError(int arg0) {

    }
}
