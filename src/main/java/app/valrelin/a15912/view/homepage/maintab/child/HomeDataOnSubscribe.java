/*
 * Turns a home-data request into an Observable source. Each subscription issues one request for
 * the presenter's current page and routes the outcome through HomeDataCallback to that subscriber.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class HomeDataOnSubscribe implements Observable.OnSubscribe {
    final MainTabPresenter presenter;
    final String homeParams;

    HomeDataOnSubscribe(MainTabPresenter presenter, String homeParams) {
        this.presenter = presenter;
        this.homeParams = homeParams;
    }

    @Override
    public void call(Object t) {
        this.subscribeRequest((Subscriber) t);
    }

    public void subscribeRequest(Subscriber<? super com.u1city.module.http.HttpResult> subscriber) {
        // Page index and size are read when the subscription starts, so a page reset made before
        // subscribing makes this request ask for the first page.
        ApiClient.getInstance().requestHomeData(this.homeParams, this.presenter.getPageIndex(), this.presenter.getPageSize(), new HomeDataCallback(this, this.presenter.context, subscriber));
    }
}
