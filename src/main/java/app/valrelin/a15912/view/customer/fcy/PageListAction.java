/*
 * Deferred request for one page of all customers. When subscribed, it reads the presenter's
 * current page index and size, so a preceding resetPage or nextPage takes effect. PageListCallback
 * routes the response to the subscriber.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class PageListAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;

    PageListAction(CustomerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // Raw OnSubscribe gives the subscriber untyped, so it is cast back.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super FcyCustomerListBean> subscriber) {
        ApiClient.getInstance().getCustomerList(presenter.getPageIndex(), presenter.getPageSize(), new PageListCallback(this, presenter.context, true, subscriber));
    }
}
