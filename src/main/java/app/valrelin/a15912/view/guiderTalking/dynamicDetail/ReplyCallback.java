package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * Adds the reply returned by the server under the comment at parentPosition and resets the input.
 */
class ReplyCallback extends HttpCallback {
    final DynamicDetailActivity activity;

    ReplyCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) {
        if (response.isSuccess()) {
            // commentModeValue 0 and the default hint take the input box out of reply mode.
            activity.commentModeValue = 0;
            activity.commentEt.setHint("我可以说点什么...");
            activity.commentEt.setText("");
            CommentReplyBean commentReplyBean = JsonHelper.getInstance().fromJson(response.getData(), CommentReplyBean.class);
            // parentPosition must still point at the comment being replied to when the response
            // arrives.
            activity.comments.get(activity.parentPosition).getReplyList().add(commentReplyBean);

            activity.adapter.setData(activity.comments);
            ToastUtil.show(activity.context, "回复成功");
            activity.dismissLoading();
            activity.adapter.notifyDataSetChanged();
            activity.hideKeyboard();
            // After the local update, the data is reloaded from the server.
            activity.dataRefresher.refresh();
        } else {
            ToastUtil.show(activity.context, "回复失败!");
        }
    }

    @Override
    public void onError(int arg0) {
        ToastUtil.showError(activity.context);
    }
}
