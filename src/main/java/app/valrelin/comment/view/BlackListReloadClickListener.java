/*
 * A click closes the CommentBlackListActivity page; no request is made and nothing is reloaded
 * here.
 */
package app.valrelin.comment.view;

import android.view.View;

class BlackListReloadClickListener implements View.OnClickListener {
    final CommentBlackListActivity activity;

    BlackListReloadClickListener(CommentBlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closePage();
    }
}
