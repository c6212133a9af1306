package app.valrelin.guider.view.message;

import app.valrelin.guider.model.javabean.message.GuiderMessageRemindBean;

import com.u1city.androidframe.framework.mvp.base.view.BaseView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.module.network.HttpResult;

class RemindDetailSubscriber extends BaseSubscriber<HttpResult> {
    final GuiderRemindPresenter presenter;
    final GuiderMessageRemindBean bean;
    final int position;

    RemindDetailSubscriber(GuiderRemindPresenter presenter, BaseView iView, GuiderMessageRemindBean bean, int position) {
        super(iView);
        this.presenter = presenter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSuccess(HttpResult response) {
        ((GuiderRemindContract.View2) presenter.getView()).showRemindDetail(bean, position, response.getString("Message"));
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
