/*
 * Deferred request for one page of filtered customers. Page index and size are read from the
 * presenter only when subscribed, so the request uses the paging state current at that moment.
 * FilterListCallback turns the HTTP result into Rx events.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class FilterListAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final int filterId;

    FilterListAction(CustomerListPresenter presenter, int filterId) {
        this.presenter = presenter;
        this.filterId = filterId;
    }

    @Override
    public void call(Object o) {
        // Raw OnSubscribe delivers the subscriber untyped, so it is cast back before use.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super FcyCustomerListBean> subscriber) {
        ApiClient.getInstance().getCustomersByFilter(presenter.getPageIndex(), presenter.getPageSize(), filterId, new FilterListCallback(this, presenter.context, true, subscriber));
    }
}
