/*
 * Defers the template tab list request for one template id until subscription, then hands the
 * subscriber to a TemplateTabSubscriber that feeds it the parsed list or an error.
 */
package app.valrelin.a15912.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customized.TemplateTabListBean;

import rx.Observable;
import rx.Subscriber;

class TemplateTabOnSubscribe implements Observable.OnSubscribe {

    final MainTabDataSource dataSource;
    /**
     * Holds the home template id chosen by TemplateTabMapper, which is sent as the request's only
     * argument besides the callback.
     */
    final String layoutTypeId;
    final Context context;

    TemplateTabOnSubscribe(MainTabDataSource dataSource, String layoutTypeId, Context context) {
        this.dataSource = dataSource;
        this.layoutTypeId = layoutTypeId;
        this.context = context;
    }

    @Override
    public void call(Object value) {
        this.fetchTemplateTabs((Subscriber) value);
    }

    public void fetchTemplateTabs(Subscriber<? super TemplateTabListBean> subscriber) {
        // Both flags are false here, whereas the layout type request passes true for showLoading
        // and useCache.
        ApiClient.getInstance().getTemplateTabList(this.layoutTypeId,
                new TemplateTabSubscriber(this, this.context, false, false, subscriber));
    }
}
