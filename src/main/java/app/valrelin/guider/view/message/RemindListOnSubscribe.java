/*
 * Requests one page of guider reminders when subscribed, reading the guider id and the presenter's
 * current page index and size at that moment. A page reset or advance therefore takes effect only
 * if it happens before subscription. RemindListCallback carries the reply, with the loading and
 * error tips turned on.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.guider.model.javabean.message.GuiderMsgListRequest;

import rx.Observable;
import rx.Subscriber;

class RemindListOnSubscribe implements Observable.OnSubscribe {
    final GuiderRemindPresenter presenter;

    RemindListOnSubscribe(GuiderRemindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        fetchRemindList((Subscriber) o);
    }

    public void fetchRemindList(Subscriber<? super GuiderMsgListRequest> subscriber) {
        ApiClient.getInstance().getGuiderMessageList(AppConfig.GuiderInfo.getGuiderId(), presenter.getPageIndex(), presenter.getPageSize(), new RemindListCallback(this, presenter.context, true, true, subscriber));
    }
}
