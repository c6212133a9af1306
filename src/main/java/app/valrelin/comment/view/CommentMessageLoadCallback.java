/*
 * Loads comment messages into CommentMessageActivity and chooses which list and footer it shows.
 * The parsed CommentMessageListBean is kept on the activity because CommentMessageLoadMoreListener
 * later reads its counts. The praise list is split by status into praiseItems and pendingPraises.
 */
package app.valrelin.comment.view;

import android.content.Context;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.comment.CommentMessageListBean;

import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

class CommentMessageLoadCallback extends HttpCallback {
    final CommentMessageActivity activity;

    CommentMessageLoadCallback(CommentMessageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) {
        activity.messageListBean = JsonHelper.getInstance().fromJson(response.getData(), CommentMessageListBean.class);

        // A null parse leaves the activity's lists and footer untouched.
        if (activity.messageListBean != null) {

            if (activity.isPaging()) {
                activity.loadingMore = true;
            }

            // Both lists are cleared first, so each response replaces the previous split rather
            // than adding to it.
            activity.praiseItems.clear();
            activity.pendingPraises.clear();

            for (CommentMessageListBean.CommentPraise commentPraise : activity.messageListBean.getCommentPraiseList()) {
                if (commentPraise.getStatus() == 0) {
                    activity.praiseItems.add(commentPraise);
                } else {
                    activity.pendingPraises.add(commentPraise);
                }
            }
            // praiseItems go to refreshList with the unread count only when loadingMore is set and
            // there are some; otherwise pendingPraises go with the full total.
            if (CollectionUtils.isEmpty(activity.praiseItems) || !activity.loadingMore) {
                activity.refreshList(activity.pendingPraises, activity.messageListBean.getTotal(), activity.isPaging());
            } else {
                activity.refreshList(activity.praiseItems, activity.messageListBean.getNoReadCommentMessageCount(), activity.isPaging());
            }

            // The load-more footer needs unread items fewer than the total: 5 unread of 12 with
            // loadingMore set shows it, while 0 unread or 12 of 12 gives the no-data footer.
            if ((activity.messageListBean.getNoReadCommentMessageCount() > 0) &&
                    (activity.messageListBean.getNoReadCommentMessageCount() < activity.messageListBean.getTotal()) && activity.loadingMore) {
                activity.setFooterLayout(R.layout.layout_comment_msg_foot_view);
            } else {
                activity.setFooterLayout(R.layout.footer_adapterview_none_data);
            }
        }
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showError(activity);
    }
}
