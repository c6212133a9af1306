/*
 * Source behind CustomerPresenter.loadTags. Each subscription requests one page of the current
 * guider's customer tag list and lets TagListCallback parse and emit it.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import rx.Observable;
import rx.Subscriber;

class TagListOnSubscribe implements Observable.OnSubscribe<NewCustomerTagBean> {
    final CustomerPresenter presenter;
    final int page;

    TagListOnSubscribe(CustomerPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(Subscriber<? super NewCustomerTagBean> subscriber) {
        this.subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super NewCustomerTagBean> subscriber) {
        // The page number is passed through unchanged; this class does no range check on it.
        ApiClient.getInstance().getCustomerTagList(AppConfig.GuiderInfo.getGuiderId(), page, new TagListCallback(this, this.presenter.context, subscriber));
    }
}
