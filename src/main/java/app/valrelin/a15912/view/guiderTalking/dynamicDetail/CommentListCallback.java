/*
 * Receives the comment-list response for DynamicDetailActivity. It parses "commentList" into
 * CommentBeans and shows the comment layout. It passes the list, "commentTotal" and the append
 * flag to showComments, and then keeps the page in the activity's comments list. An empty list, a
 * failed result or an error stops the pull-to-refresh spinner, and an empty list also hides the
 * layout.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import android.content.Context;

import app.valrelin.a15912.model.javabean.guiderTalking.CommentBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.List;

class CommentListCallback extends HttpCallback {
    final DynamicDetailActivity activity;
    final boolean append;

    CommentListCallback(DynamicDetailActivity activity, Context context, boolean append) {
        super(context);
        this.activity = activity;
        this.append = append;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        if (result.isSuccess()) {
            List comments = JsonHelper.getInstance().fromJsonList(result.getString("commentList"), CommentBean.class);
            if (comments != null && comments.size() != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE.
                this.activity.commentLayout.setVisibility(0);
                this.activity.showComments(comments, result.getInt("commentTotal"), this.append);
                // The page is added after showComments runs, so showComments sees the comments
                // list without this page in it.
                this.activity.comments.addAll(comments);
            } else {
                this.activity.commentLayout.setVisibility(8);
                ((PullToRefreshListView) this.activity.refreshView).onRefreshComplete();
            }
        } else {
            ((PullToRefreshListView) this.activity.refreshView).onRefreshComplete();
        }

    }

    @Override
    public void onError(int code) {
        ((PullToRefreshListView) this.activity.refreshView).onRefreshComplete();
    }
}
