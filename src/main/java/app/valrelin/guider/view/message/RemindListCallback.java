package app.valrelin.guider.view.message;

import android.content.Context;

import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

import com.u1city.androidframe.utils.json.JsonUtils;
import com.u1city.module.network.HttpResult;
import com.u1city.module.network.StandardCallback;

import rx.Subscriber;

class RemindListCallback extends StandardCallback {
    final RemindListOnSubscribe fetcher;
    final Subscriber subscriber;

    /**
     * showLoading and showErrorTip go to the base callback; the list request passes true for both.
     */
    RemindListCallback(RemindListOnSubscribe fetcher, Context context, boolean showLoading, boolean showErrorTip, Subscriber subscriber) {
        super(context, showLoading, showErrorTip);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {

    }

    @Override
    public void onFailure(HttpResult result) {
        super.onFailure(result);
        subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult r) throws Exception {
        // The parsed page is emitted once before completion.
        GuiderMsgListRequest data = JsonUtils.getInstance().fromJson(r.getResult(), GuiderMsgListRequest.class);
        subscriber.onNext(data);
        subscriber.onCompleted();
    }
}
