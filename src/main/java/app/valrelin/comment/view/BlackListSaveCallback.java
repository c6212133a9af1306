/*
 * Receives the server reply to saving the blacklist from CommentBlackListActivity. Success
 * broadcasts ACTION_REFRESH_BLACKLIST, shows a toast and closes the page; failure does nothing, so
 * the page stays open with no message.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.content.Intent;

import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class BlackListSaveCallback extends HttpCallback {
    final CommentBlackListActivity activity;

    BlackListSaveCallback(CommentBlackListActivity activity, Context context, boolean canAutoCancel) {
        // canAutoCancel goes straight to the HttpCallback constructor.
        super(context, canAutoCancel);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        activity.sendBroadcast(new Intent("ACTION_REFRESH_BLACKLIST"));
        ToastUtil.show(activity, "已保存");
        activity.closePage();
    }

    @Override
    public void onError(int statusCode) {

    }
}
