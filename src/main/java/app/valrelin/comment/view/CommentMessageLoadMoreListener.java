/*
 * Handles a click on the comment-message load-more footer, using the counts that
 * CommentMessageLoadCallback stored in messageListBean. Take a page size of 10. If both lists have
 * items and loadingMore is set, 7 unread shows pendingPraises with the total and the no-data
 * footer. With 20 unread and 2 pages loaded, loadPage(false) fetches the next page.
 */
package app.valrelin.comment.view;

import android.view.View;

import app.valrelin.a15912.R;

import com.u1city.androidframe.common.collection.CollectionUtils;

class CommentMessageLoadMoreListener implements View.OnClickListener {
    final CommentMessageActivity activity;

    CommentMessageLoadMoreListener(CommentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!CollectionUtils.isEmpty(activity.praiseItems) && !CollectionUtils.isEmpty(activity.pendingPraises)) {
            if (activity.loadingMore && (activity.messageListBean.getNoReadCommentMessageCount() % activity.getPageSize() != 0)) {
                activity.refreshList(activity.pendingPraises, activity.messageListBean.getTotal(), false);
                activity.setFooterLayout(R.layout.footer_adapterview_none_data);
            }
        }

        if (activity.messageListBean.getNoReadCommentMessageCount() % activity.getPageSize() == 0 &&
                activity.messageListBean.getNoReadCommentMessageCount() == activity.getPageSize() * activity.getPageCount()) {
            activity.loadPage(false);
        }

        // This is cleared after every click, and the next load callback sets it again only when
        // isPaging() is true.
        activity.loadingMore = false;
    }
}
