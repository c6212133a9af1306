/*
 * Sends the invite-guider info request each time an observable built on it is subscribed, handing
 * the subscriber and the presenter's context to a GuiderRequestCallback.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class GuiderRequestOnSubscribe implements Observable.OnSubscribe {

  final InviteGuiderPresenter presenter;

  GuiderRequestOnSubscribe(InviteGuiderPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The raw OnSubscribe type delivers an untyped argument, so it is cast back to the HttpResult
   * subscriber here.
   */
  @Override public void call(Object o) {
    subscribeRequest((Subscriber<? super HttpResult>) o);
  }

  public void subscribeRequest(Subscriber<? super HttpResult> subscriber) {
    ApiClient.getInstance().requestInviteGuiderInfo(new GuiderRequestCallback(this, presenter.context, subscriber));
  }
}
