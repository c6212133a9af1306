/*
 * Sends the reminder-detail request at subscription time with the current guider id and the
 * reminder's record id, and RemindDetailCallback routes the reply to the subscriber.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class RemindDetailOnSubscribe implements Observable.OnSubscribe {
    final GuiderRemindPresenter presenter;
    final GuiderMessageRemindBean bean;

    RemindDetailOnSubscribe(GuiderRemindPresenter presenter, GuiderMessageRemindBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void call(Object o) {
        fetchRemindDetail((Subscriber) o);
    }

    public void fetchRemindDetail(Subscriber<? super HttpResult> subscriber) {
        // A null bean sends record id "0". Otherwise the record id goes through NumberUtils.toInt
        // and back into a string, so "42" is sent as "42".
        ApiClient.getInstance().getRemindDetail("" + AppConfig.GuiderInfo.getGuiderId(), bean == null ? "0" : "" + NumberUtils.toInt(bean.getRecordId()), new RemindDetailCallback(this, presenter.context, subscriber));
    }
}
