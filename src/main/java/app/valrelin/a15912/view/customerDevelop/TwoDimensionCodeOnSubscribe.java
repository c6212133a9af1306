/*
 * Observable source that, on subscription, requests the two-dimension code for the current guider
 * id from AppConfig.GuiderInfo. TwoDimensionCodeCallback then emits the result or the error to the
 * subscriber.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import rx.Observable;
import rx.Subscriber;

class TwoDimensionCodeOnSubscribe implements Observable.OnSubscribe {
    final TwoDimensionCodePresenter presenter;

    TwoDimensionCodeOnSubscribe(TwoDimensionCodePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        requestCode((Subscriber<? super TwoDimensionCodeBean>) o);
    }

    public void requestCode(Subscriber<? super TwoDimensionCodeBean> subscriber) {
        ApiClient.getInstance().getTwoDimensionCode(AppConfig.GuiderInfo.getGuiderId()
                , new TwoDimensionCodeCallback(this, presenter.context, subscriber));
    }
}
