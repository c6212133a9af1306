/*
 * Turns one HTTP call's outcome into signals on the given rx Subscriber, so the request can be
 * consumed as an Observable stream. It also keeps the GuiderRequestOnSubscribe it was given next
 * to that subscriber.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.content.Context;

import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

/**
 * Adapts the network callback to an Rx subscriber. Success emits the response and then completes.
 * Failure emits an error carrying the response's message.
 */
class GuiderRequestCallback extends HttpCallback {
  final GuiderRequestOnSubscribe onSubscribe;
  final Subscriber                     subscriber;

  GuiderRequestCallback(
          GuiderRequestOnSubscribe onSubscribe, Context context,
          Subscriber subscriber) {
    super(context);
    this.onSubscribe = onSubscribe;
    this.subscriber = subscriber;
  }

  @Override public void onSuccess(HttpResult result) throws Exception {
    // onNext comes before onCompleted, as Rx requires, so the subscriber sees exactly one item and
    // then the end.
    subscriber.onNext(result);
    subscriber.onCompleted();
  }

  /**
   * Raw response codes are ignored. Only onSuccess or onFailure reach the subscriber.
   */
  @Override public void onError(int errorType) {

  }

  @Override public void onFailure(HttpResult result) {
    // Only the message text survives in the Throwable; the result's other fields are lost. No
    // onCompleted follows, which Rx does not allow after onError.
    subscriber.onError(new Throwable(result.getMessage()));
  }
}
