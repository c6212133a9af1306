package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.callback.BaseCallback;
import com.u1city.module.callback.ResponseData;

class DeleteCommentCallback extends BaseCallback {
    final DynamicDetailActivity activity;

    DeleteCommentCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData response) throws Exception {
        if (response.isSuccess()) {
            ToastUtil.showMessage(activity.context, "删除成功");

            // The comment is found by commentPosition when the response arrives, so that index
            // must not change while the delete runs.
            CommentBean commentBean = activity.commentList.get(activity.commentPosition);

            activity.commentList.remove(commentBean);
            activity.commentAdapter.setData(activity.commentList);
            activity.commentAdapter.notifyDataSetChanged();

            // An empty list hides the comment section again.
            if (activity.commentList.size() == 0) {
                activity.commentLayout.setVisibility(View.GONE);
            }

            activity.dataRefresher.refresh(); // 刷新数据
        } else {
            ToastUtil.showMessage(activity.context, response.getData());
        }

        // The loading indicator is dismissed whether the delete succeeded or not.
        activity.dismissLoading();
    }

    @Override
    public void onFailure(int arg0) {

    }
}
