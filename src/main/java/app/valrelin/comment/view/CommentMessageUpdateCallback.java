/*
 * Receives the reply to a comment-message update from CommentMessageActivity. Only a reply whose
 * isSuccess() is true broadcasts ACTION_REFRESH_COMMENT_MESSAGE so receivers can refresh. Other
 * replies that reach onSuccess are dropped silently, and an error shows the generic error toast.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.content.Intent;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class CommentMessageUpdateCallback extends HttpCallback {
    final CommentMessageActivity activity;

    CommentMessageUpdateCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        if (response.isSuccess()) {
            Intent intent = new Intent();
            intent.setAction("ACTION_REFRESH_COMMENT_MESSAGE");
            activity.sendBroadcast(intent);
        }
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showError(activity);
    }
}
