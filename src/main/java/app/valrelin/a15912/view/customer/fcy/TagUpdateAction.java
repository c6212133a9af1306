/*
 * Deferred tag update. When subscribed, it sends updateCustomerTag with the customer id and tag
 * id, and TagUpdateCallback forwards the raw response. No paging state is read.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class TagUpdateAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    final String customerId;
    final int tagId;

    TagUpdateAction(CustomerListPresenter presenter, String customerId, int tagId) {
        this.presenter = presenter;
        this.customerId = customerId;
        this.tagId = tagId;
    }

    @Override
    public void call(Object o) {
        // Casts the untyped subscriber from raw OnSubscribe back to Subscriber.
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        ApiClient.getInstance().updateCustomerTag(customerId, tagId, new TagUpdateCallback(this, presenter.context, true, subscriber));
    }
}
