/*
 * Ends a live from the home screen in three steps. The tap closes the fragment's endLiveDialog,
 * ApiClient ends the live by its id, and only the success callback clears the stored live task and
 * reloads the home data. If the request fails, the stored task stays.
 */
package app.valrelin.a15912.view.homepage;

import android.view.View;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

/**
 * "结束" on the end-live question: ends the live on the server, forgets it and reloads the home.
 */
class EndLiveListener implements View.OnClickListener {
    final MainFragment fragment;
    final String liveId;

    EndLiveListener(MainFragment fragment, String liveId) {
        this.fragment = fragment;
        this.liveId = liveId;
    }

    @Override
    public void onClick(View v) {
        // Closed before the request, so the dialog is gone whatever the reply is.
        fragment.endLiveDialog.dismiss();
        ApiClient.getInstance().endLiveShow(liveId, new EndLiveCallback(fragment));
    }

    /** The live has ended. */
    static class EndLiveCallback extends HttpCallback {
        final MainFragment fragment;

        EndLiveCallback(MainFragment fragment) {
            super(fragment.getActivity());
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(HttpResult result) {
            // Cleared before the reload, so loadHomeData runs with no live task stored.
            AppConfig.setLiveTask(null);
            fragment.loadHomeData();
        }
    }
}
