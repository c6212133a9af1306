/*
 * Receives one page of live-show history for the expired list and passes it to onHistoryLoaded.
 * The isRefresh flag is fixed at creation and tells the activity whether the load came from a
 * refresh.
 */
package app.valrelin.a15912.view.liveShow;

import app.valrelin.a15912.model.javabean.liveShow.LiveShowHistoryResponse;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class ExpiredListHistoryCallback extends BaseSubscriber<LiveShowHistoryResponse> {

    final LiveShowExpiredListActivity activity;
    final boolean isRefresh;

    ExpiredListHistoryCallback(LiveShowExpiredListActivity activity, MvpView view, boolean isRefresh) {
        super(view);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(LiveShowHistoryResponse response) {
        // pageIndex advances only on success, so a failed page is requested again with the same
        // index next time.
        this.activity.pageIndex++;
        this.activity.onHistoryLoaded(this.isRefresh, response);
    }

    @Override
    public void onFailure(Throwable throwable) {
        // A failure reaches the activity as a null response, which onHistoryLoaded must handle.
        this.activity.onHistoryLoaded(this.isRefresh, null);
    }
}
