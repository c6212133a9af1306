/*
 * Parses the response's blackList JSON array into BlackListCustomerBean objects and passes them to
 * CommentBlackListActivity.showBlackList, together with the response total and the refresh flag
 * the caller chose.
 */
package app.valrelin.comment.view;

import android.content.Context;

import app.valrelin.a15912.model.javabean.comment.BlackListCustomerBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import java.util.List;

class BlackListLoadCallback extends HttpCallback {
    final CommentBlackListActivity activity;
    final boolean refresh;

    BlackListLoadCallback(CommentBlackListActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        List<BlackListCustomerBean> blackListBeen = JsonHelper.getInstance().fromJsonList(response.getString("blackList"), BlackListCustomerBean.class);
        activity.showBlackList(blackListBeen, response.getTotal(), refresh);
    }

    /**
     * A failed load shows no message, and because showBlackList is not called, the screen stays as
     * it was.
     */
    @Override
    public void onError(int statusCode) {

    }
}
