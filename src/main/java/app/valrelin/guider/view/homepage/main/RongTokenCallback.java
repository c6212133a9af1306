/*
 * Handles the chat token response. It connects the chat manager with the parsed token, and when
 * the response also carries customer service settings it turns the service flag on and initializes
 * ServiceManager with the owning presenter's context. A failed request is only logged.
 */
package app.valrelin.guider.view.homepage.main;

import app.valrelin.a15912.util.AccountUtils;
import app.valrelin.a15912.model.javabean.RongTokenBean;
import app.valrelin.a15912.sdk.rongyun.RongChatManager;
import app.valrelin.a15912.sdk.service.ServiceManager;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;
import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.common.LogUtil;
import com.u1city.module.http.HttpResult;

class RongTokenCallback extends BaseSubscriber<HttpResult> {
    final MainPresenter owner;

    RongTokenCallback(MainPresenter owner, MvpView uiInterface) {
        super(uiInterface);
        this.owner = owner;
    }

    @Override
    public void onSuccess(HttpResult content) {
        RongTokenBean rongTokenBean = JsonHelper.getInstance().fromJson(content.getData(), RongTokenBean.class);
        // The connection is attempted first and in every success case, whether or not the service
        // settings below are present.
        RongChatManager.getInstance().connect(rongTokenBean, new RongConnectionCallback(this));

        // Domain, app id and app key must all be non-empty. Otherwise the service flag is left as
        // it was and ServiceManager is not set up.
        if (!StringUtils.isEmpty(rongTokenBean.getDomain()) && !StringUtils.isEmpty(rongTokenBean.getAppId())
                && !StringUtils.isEmpty(rongTokenBean.getAppKey())) {
            AccountUtils.setServiceEnabled(true);
            ServiceManager.getInstance().init(owner.context, rongTokenBean.getDomain(), rongTokenBean.getAppId(),
                    rongTokenBean.getAppKey());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Appending an empty string makes a null message log as the text "null".
        LogUtil.e(throwable.getMessage() + "");
    }
}
