/*
 * Defers the customer layout type request until an Observable built from this is subscribed, then
 * hands that subscriber to a LayoutTypeSubscriber, which feeds it the parsed result or an error.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customized.CustomerLayoutTypeBean;

import rx.Observable;
import rx.Subscriber;

class LayoutTypeOnSubscribe implements Observable.OnSubscribe {
    final MainTabDataSource dataSource;
    final Context context;

    LayoutTypeOnSubscribe(MainTabDataSource dataSource, Context context) {
        this.dataSource = dataSource;
        this.context = context;
    }

    @Override
    public void call(Object value) {
        this.fetchLayoutType((Subscriber) value);
    }

    public void fetchLayoutType(Subscriber<? super CustomerLayoutTypeBean> subscriber) {
        // The two true flags go to the callback's showLoading and useCache parameters, while the
        // template tab request passes false for both.
        ApiClient.getInstance().getCustomerLayoutType(new LayoutTypeSubscriber(this, context, true, true, subscriber));
    }
}
