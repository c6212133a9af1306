/*
 * Keeps the task it was made for and, on click, asks the fragment to show its end-live dialog for
 * that task's live id.
 */
package app.valrelin.a15912.view.homepage;

import android.view.View;

import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;

/**
 * "取消" on the interrupted-live dialog: asks whether to end that live.
 */
class CancelLiveListener implements View.OnClickListener {
    final MainFragment fragment;
    final LiveTaskBean task;

    CancelLiveListener(MainFragment fragment, LiveTaskBean task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        fragment.showEndLiveDialog(task.getLiveId());
    }
}
