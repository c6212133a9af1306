/*
 * Starts the customer-info request when an RxJava subscriber subscribes. It passes the customer id
 * and the current guider id to the API client, and a CustomerInfoCallback with the loading and
 * error tips turned off sends the reply back.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import com.u1city.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class CustomerInfoOnSubscribe implements Observable.OnSubscribe {
    final GuiderRemindPresenter presenter;
    final String customerId;

    CustomerInfoOnSubscribe(GuiderRemindPresenter presenter, String customerId) {
        this.presenter = presenter;
        this.customerId = customerId;
    }

    @Override
    public void call(Object o) {
        // The Object is cast because the interface is implemented without type arguments.
        fetchCustomerInfo((Subscriber) o);
    }

    public void fetchCustomerInfo(Subscriber<? super HttpResult> subscriber) {
        // customerId must be numeric here, or parseInt throws NumberFormatException;
        // GuiderRemindPresenter.loadCustomerInfo returns early for ids that do not parse.
        ApiClient.getInstance().getCustomerInfo(Integer.parseInt(customerId), new CustomerInfoCallback(this, presenter.context, false, false, subscriber), String.valueOf(AppConfig.GuiderInfo.getGuiderId()));
    }
}
