package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.callback.BaseCallback;
import com.u1city.module.callback.ResponseData;

class DeleteReplyCallback extends BaseCallback {
    final DynamicDetailActivity activity;

    DeleteReplyCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData response) throws Exception {
        if (response.isSuccess()) {
            ToastUtil.showText(activity.context, "删除成功");
            // commentPosition and replyPosition together locate the reply, and both must still
            // match it when the response arrives.
            CommentReplyBean commentReplyBean = activity.commentList.get(activity.commentPosition).getReplyList().get(activity.replyPosition);

            activity.commentList.get(activity.commentPosition).getReplyList().remove(commentReplyBean);
            activity.commentAdapter.setData(activity.commentList);
            activity.commentAdapter.notifyDataSetChanged();
            activity.dataRefresher.refresh(); // 刷新数据
        } else {
            ToastUtil.showText(activity.context, "删除失败");
        }
        // The loading indicator is dismissed on both success and an unsuccessful response.
        activity.dismissLoading();

    }

    @Override
    public void onFailure(int arg0) {

    }
}
