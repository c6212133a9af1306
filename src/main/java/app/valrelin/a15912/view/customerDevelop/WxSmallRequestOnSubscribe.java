/*
 * Observable source for the small-customer list. On subscription it makes one API call with the
 * guider id, the presenter's page index and page size, and the position value held in page. The
 * reply is routed to the subscriber.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customerDevelop.WxSmallRequest;

import rx.Observable;
import rx.Subscriber;

class WxSmallRequestOnSubscribe implements Observable.OnSubscribe {
    final WxSmallCustomerPresenter presenter;
    final int page;

    WxSmallRequestOnSubscribe(WxSmallCustomerPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(Object o) {
        // Rx passes the subscriber as a raw Object, which is cast here without a check.
        fetchWxSmallRequests((Subscriber)o);
    }

    public void fetchWxSmallRequests(final Subscriber<? super WxSmallRequest> subscriber) {
        // Page index and page size are read from the presenter at subscription time, not at
        // construction.
        ApiClient
                .getInstance().getWxSmallCustomerList(AppConfig.GuiderInfo.getGuiderId(), presenter.getPageIndex(),
                presenter.getPageSize(), page, new WxSmallRequestCallback(this, presenter.context, subscriber));
    }
}
