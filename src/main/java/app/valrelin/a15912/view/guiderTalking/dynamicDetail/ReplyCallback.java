package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentReplyBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonParser;
import com.u1city.module.callback.BaseCallback;
import com.u1city.module.callback.ResponseData;

/**
 * Adds the reply returned by the server under the comment at commentPosition and resets the input.
 */
class ReplyCallback extends BaseCallback {
    final DynamicDetailActivity activity;

    ReplyCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData response) {
        if (response.isSuccess()) {
            // inputMode 0 and the default hint take the input box out of reply mode.
            activity.inputMode = 0;
            activity.commentInput.setHint("我可以说点什么...");
            activity.commentInput.setText("");
            CommentReplyBean commentReplyBean = JsonParser.getInstance().fromJson(response.getData(), CommentReplyBean.class);
            // commentPosition must still point at the comment being replied to when the response
            // arrives.
            activity.commentList.get(activity.commentPosition).getReplyList().add(commentReplyBean);

            activity.commentAdapter.setData(activity.commentList);
            ToastUtil.showText(activity.context, "回复成功");
            activity.dismissLoading();
            activity.commentAdapter.notifyDataSetChanged();
            activity.hideInput();
            // After the local update, the data is reloaded from the server.
            activity.dataRefresher.refresh();
        } else {
            ToastUtil.showText(activity.context, "回复失败!");
        }
    }

    @Override
    public void onFailure(int arg0) {
        ToastUtil.showError(activity.context);
    }
}
