package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

/**
 * Sends a tag update for one customer once per subscription.
 */
class TagUpdateAction implements Observable.OnSubscribe {
    final CustomerListPresenter presenter;
    /**
     * Holds the customerId passed to updateTag, not a search keyword.
     */
    final String keyword;
    final int tagId;

    TagUpdateAction(CustomerListPresenter presenter, String keyword, int tagId) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.tagId = tagId;
    }

    @Override
    public void call(Object o) {
        subscribe((Subscriber) o);
    }

    public void subscribe(Subscriber<? super HttpResult> subscriber) {
        // true is the callback's showToast argument.
        ApiClient.getInstance().updateCustomerTag(keyword, tagId, new TagUpdateCallback(this, presenter.context, true, subscriber));
    }
}
