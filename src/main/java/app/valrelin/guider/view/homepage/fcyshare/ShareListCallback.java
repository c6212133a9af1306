/*
 * Bridges an HttpCallback to an Rx Subscriber. A successful response emits one parsed
 * ShareInfoListBean and then completes. Error codes and server failures end the stream with a
 * Throwable whose message the subscriber can show.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.content.Context;

import app.valrelin.a15912.model.javabean.homepage.ShareInfoListBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import rx.Subscriber;

class ShareListCallback extends HttpCallback {
  final ShareListOnSubscribe source;

  final Subscriber subscriber;

  ShareListCallback(ShareListOnSubscribe source, Context context, boolean progressMsg,
      Subscriber subscriber) {
    // Unlike GuiderInfoCallback, this passes only the progress flag to the base constructor.
    super(context, progressMsg);
    this.source = source;
    this.subscriber = subscriber;
  }

  @Override
  public void onSuccess(HttpResult result) throws Exception {
    ShareInfoListBean list = JsonHelper.getInstance().fromJson(result.getData(), ShareInfoListBean.class);
    subscriber.onNext(list);
    subscriber.onCompleted();
  }

  @Override
  public void onError(int code) {
    // For example, code 500 becomes the message "network error 500".
    subscriber.onError(new Throwable("network error " + code));
  }

  @Override
  public void onFailure(HttpResult result) {
    // The base handling runs before the error goes to the subscriber, so both happen for one
    // failure.
    super.onFailure(result);
    subscriber.onError(new Throwable(result.getMessage()));
  }
}
