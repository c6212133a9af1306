/*
 * Deferred request for customer counts. When subscribed, it calls getLossCustomerCount, whose
 * callback forwards the unparsed HttpResult so CustomerCountSubscriber can read the two count
 * keys. It uses no page state.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class LossCountAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;

    LossCountAction(CustomerListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        // Casts the untyped subscriber handed over by raw OnSubscribe.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        ApiClient.getInstance().getLossCustomerCount(new LossCountCallback(this, presenter.context, true, subscriber));
    }
}
