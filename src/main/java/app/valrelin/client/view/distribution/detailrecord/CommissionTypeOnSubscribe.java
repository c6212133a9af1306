/*
 * Holds the presenter and a key. Each subscription sends one type-list request whose callback
 * feeds that subscriber, so subscribing twice sends two requests.
 */
package app.valrelin.client.view.distribution.detailrecord;

import app.valrelin.a15912.api.ApiClient;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class CommissionTypeOnSubscribe implements Observable.OnSubscribe<List<CommissionTypeBean.CommissionType>> {

    private final CommissionDetailPresenter presenter;

    private final String key;

    CommissionTypeOnSubscribe(CommissionDetailPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }

    @Override
    public void call(Subscriber<? super List<CommissionTypeBean.CommissionType>> subscriber) {
        requestCommissionTypes(subscriber);
    }

    public void requestCommissionTypes(Subscriber<? super List<CommissionTypeBean.CommissionType>> subscriber) {
        // The callback uses the presenter's context and pushes the parsed list into this
        // subscriber.
        ApiClient.getInstance().getCommissionTypes(key, new CommissionTypeCallback(this, presenter.context, subscriber));
    }

}
