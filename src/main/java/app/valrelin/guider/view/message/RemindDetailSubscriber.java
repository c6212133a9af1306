/*
 * Delivers a reminder detail to the view. On success it calls showRemindDetail with the original
 * reminder, its list position and the response's message as the detail text. This subscriber's
 * onFailure makes no view call.
 */
package app.valrelin.guider.view.message;

import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.http.HttpResult;

class RemindDetailSubscriber extends BaseSubscriber<HttpResult> {
    final GuiderRemindPresenter presenter;
    final GuiderMessageRemindBean bean;
    final int position;

    RemindDetailSubscriber(GuiderRemindPresenter presenter, MvpView iView, GuiderMessageRemindBean bean, int position) {
        super(iView);
        this.presenter = presenter;
        this.bean = bean;
        this.position = position;
    }

    /**
     * The detail text comes from the result's message, not its data payload.
     */
    @Override
    public void onSuccess(HttpResult response) {
        ((GuiderRemindContract.View2) presenter.getView()).showRemindDetail(bean, position, response.getMessage());
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
