/*
 * Receives the reply to a CommentMessageActivity request whose success needs no screen update,
 * because onSuccess is empty. Only a failure is reported, using ToastUtil's generic error toast.
 */
package app.valrelin.comment.view;

import android.content.Context;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class CommentMessageEmptyCallback extends HttpCallback {
    final CommentMessageActivity activity;

    CommentMessageEmptyCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showError(activity);
    }
}
