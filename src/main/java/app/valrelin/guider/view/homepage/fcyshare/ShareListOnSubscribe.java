/*
 * Rx source that sends one share-list request each time it is subscribed to. It reads the
 * presenter's page index and size at that moment and returns the result through ShareListCallback.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import rx.Observable;
import rx.Subscriber;

class ShareListOnSubscribe implements Observable.OnSubscribe {
  final SharePresenter presenter;

  ShareListOnSubscribe(SharePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call(Object subscriber) {
    // The raw subscriber is cast here so the typed method can pass it to the callback.
    subscribeShareList((Subscriber)subscriber);
  }

  public void subscribeShareList(Subscriber<? super ShareInfoListBean> subscriber) {
    ApiClient.getInstance().getShareItemList(presenter.getPageIndex(), presenter.getPageSize(),
        new ShareListCallback(this, presenter.context, false, subscriber));
  }
}
