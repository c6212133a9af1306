/*
 * Ends the small-customer Rx chain by passing the response or the error message, together with the
 * refresh flag captured at load time, to the presenter's view.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.javabean.customerDevelop.WxSmallRequest;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class WxSmallRequestSubscriber extends BaseSubscriber<WxSmallRequest> {
    final WxSmallCustomerPresenter presenter;
    final boolean isRefresh;

    WxSmallRequestSubscriber(WxSmallCustomerPresenter presenter, MvpView mvpView, boolean isRefresh) {
        super(mvpView);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(WxSmallRequest response) {
        presenter.getView().onRequestSucceeded(isRefresh, response);
    }

    @Override
    public void onFailure(Throwable e) {
        // The message may be null, for example when the error came from a network failure.
        presenter.getView().onRequestFailed(isRefresh, e.getMessage());
    }
}
