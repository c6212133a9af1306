/*
 * Reopens the interrupted live by passing the task's live id, together with true, to
 * CustomerDetailNavigator.openLiveShow.
 */
package app.valrelin.a15912.view.homepage;

import android.view.View;

import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15912.util.CustomerDetailNavigator;

/**
 * "继续" on the interrupted-live dialog: goes back into that live.
 */
class ContinueLiveListener implements View.OnClickListener {
    final MainFragment fragment;
    final LiveTaskBean task;

    ContinueLiveListener(MainFragment fragment, LiveTaskBean task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        // The activity is read at tap time, and it is null if the fragment has been detached by
        // then.
        CustomerDetailNavigator.openLiveShow(fragment.getActivity(), task.getLiveId(), true);
    }
}
