/*
 * Deferred keyword search for one customer page. When subscribed, it reads the presenter's page
 * index and size and passes the keyword to searchCustomers. KeywordListCallback feeds the result
 * back to the subscriber.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import rx.Observable;
import rx.Subscriber;

class KeywordListAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String keyword;

    KeywordListAction(CustomerListPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void call(Object o) {
        // The untyped subscriber from raw OnSubscribe is cast back before use.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super FcyCustomerListBean> subscriber) {
        ApiClient.getInstance().searchCustomers(presenter.getPageIndex(), presenter.getPageSize(), keyword, new KeywordListCallback(this, presenter.context, true, subscriber));
    }
}
