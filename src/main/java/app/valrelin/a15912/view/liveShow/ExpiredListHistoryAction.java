/*
 * Wraps the callback-style live-show history request as an RxJava OnSubscribe. On subscription it
 * requests the activity's current pageIndex and pageSize for the configured guider id. It hands
 * the subscriber to HistorySubscriberCallback, which emits the parsed page or an error.
 */
package app.valrelin.a15912.view.liveShow;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.liveShow.LiveShowHistoryResponse;

import rx.Observable;
import rx.Subscriber;

class ExpiredListHistoryAction implements Observable.OnSubscribe {
    final LiveShowExpiredListActivity activity;

    ExpiredListHistoryAction(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object subscriber) {
        // OnSubscribe is used unparameterised here, so the incoming Object is cast to the typed
        // Subscriber.
        requestHistory((Subscriber<? super LiveShowHistoryResponse>) subscriber);
    }

    public void requestHistory(Subscriber<? super LiveShowHistoryResponse> subscriber) {
        ApiClient.getInstance().getLiveShowHistory(AppConfig.GuiderInfo.getGuiderId(), activity.pageIndex, this.activity.pageSize, 1, new HistorySubscriberCallback(this,
                this.activity.context, true, subscriber));
    }
}
