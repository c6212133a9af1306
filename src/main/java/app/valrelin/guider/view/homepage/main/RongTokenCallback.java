package app.valrelin.guider.view.homepage.main;

import app.valrelin.a15912.core.AccountUtils;
import app.valrelin.a15912.model.javabean.RongTokenBean;
import app.valrelin.a15912.sdk.rongyun.RongChatManager;
import app.valrelin.a15912.sdk.service.ServiceManager;

import com.u1city.androidframe.common.text.StringHelper;
import com.u1city.androidframe.component.mvp.base.view.IBaseView;
import com.u1city.androidframe.rxjava.BaseSubscriber;
import com.u1city.androidframe.utils.json.builder.JsonHelperFactory;
import com.u1city.androidframe.utils.log.LogUtils;
import com.u1city.module.http.HttpResult;

class RongTokenCallback extends BaseSubscriber<HttpResult> {
    final MainPresenter owner;

    RongTokenCallback(MainPresenter owner, IBaseView uiInterface) {
        super(uiInterface);
        this.owner = owner;
    }

    @Override
    public void onResult(HttpResult content) {
        RongTokenBean rongTokenBean = new JsonHelperFactory().create().fromJson(content.getResult(), RongTokenBean.class);
        RongChatManager.getInstance().connect(rongTokenBean, new RongConnectionCallback(this));

        if (!StringHelper.isEmpty(rongTokenBean.getDomain()) && !StringHelper.isEmpty(rongTokenBean.getAppId())
                && !StringHelper.isEmpty(rongTokenBean.getAppKey())) {
            AccountUtils.setServiceEnabled(true);
            ServiceManager.getInstance().init(owner.context, rongTokenBean.getDomain(), rongTokenBean.getAppId(),
                    rongTokenBean.getAppKey());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        LogUtils.e(throwable.getMessage() + "");
    }
}
