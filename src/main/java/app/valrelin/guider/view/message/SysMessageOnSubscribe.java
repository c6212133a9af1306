/*
 * Fetches system message info when subscribed, sending the current guider id as a string, and
 * SysMessageCallback passes the reply on to the subscriber.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.guider.model.javabean.message.MySysmessageInfoBean;

import rx.Observable;
import rx.Subscriber;

class SysMessageOnSubscribe implements Observable.OnSubscribe {
    final SysMessagePresenter presenter;

    SysMessageOnSubscribe(SysMessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // Each subscription makes a new request, since nothing from an earlier call is kept.
        fetchSysMessages((Subscriber) o);
    }

    public void fetchSysMessages(Subscriber<? super MySysmessageInfoBean> subscriber) {
        ApiClient.getInstance().getSysMessageInfo(String.valueOf(AppConfig.GuiderInfo.getGuiderId()), new SysMessageCallback(this, presenter.context, subscriber));
    }
}
