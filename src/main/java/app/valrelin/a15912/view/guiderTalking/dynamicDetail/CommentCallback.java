package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;
import android.view.View;

import java.util.List;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonParser;
import com.u1city.module.callback.BaseCallback;
import com.u1city.module.callback.ResponseData;

class CommentCallback extends BaseCallback {
    final DynamicDetailActivity activity;

    CommentCallback(DynamicDetailActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void onResponse(ResponseData response) throws Exception {
        // A failed response leaves the input text as it was.
        if (response.isSuccess()) {
            String commentList = response.getValue("commentList");
            List<CommentBean> newComment = JsonParser.getInstance().fromJsonList(commentList, CommentBean.class);

            // The response's commentList holds the new comment as its first element, and it goes
            // to the top of the list.
            activity.commentList.add(0, newComment.get(0));
            activity.commentAdapter.setData(activity.commentList);
            activity.commentAdapter.notifyDataSetChanged();
            // The section is shown because it may have been hidden while the list was empty.
            activity.commentLayout.setVisibility(View.VISIBLE);

            ToastUtil.showText(activity.context, "评论成功");
            activity.commentInput.setText("");
            activity.hideInput();

            activity.dataRefresher.refresh();

        }
    }

    @Override
    public void onFailure(int arg0) {

    }
}
