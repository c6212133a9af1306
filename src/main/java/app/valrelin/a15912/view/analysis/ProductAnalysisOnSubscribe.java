/*
 * Holds the query for one product analysis request. On subscription it sends the query through
 * ApiClient with the presenter's current page index and size. The reply goes to a
 * ProductAnalysisCallback, which feeds the subscriber.
 */
package app.valrelin.a15912.view.analysis;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;

import rx.Observable;
import rx.Subscriber;

class ProductAnalysisOnSubscribe implements Observable.OnSubscribe {

    final ProductAnalysisPresenter presenter;
    final String guiderId;
    final String sortType;
    final String sortOrder;
    final String dateRange;
    final String year;
    final String month;

    ProductAnalysisOnSubscribe(ProductAnalysisPresenter presenter, String guiderId, String sortType, String sortOrder, String dateRange, String year, String month) {
        this.presenter = presenter;
        this.guiderId = guiderId;
        this.sortType = sortType;
        this.sortOrder = sortOrder;
        this.dateRange = dateRange;
        this.year = year;
        this.month = month;
    }

    @Override
    public void call(Object o) {
        // The raw Object is cast to the subscriber type that Observable passes in.
        subscribeData((Subscriber<? super ProductAnalysisListBean>) o);
    }

    public void subscribeData(final Subscriber<? super ProductAnalysisListBean> subscriber) {

        // Page index and size are read when the subscription happens, not when this object is
        // built. A page that was advanced in between is therefore the one requested.
        ApiClient.getInstance().getProductAnalysis(this.guiderId, this.sortType, this.sortOrder, this.dateRange, this.year, this.month, this.presenter.getPageIndex(), this.presenter.getPageSize(), new ProductAnalysisCallback(this, this.presenter.context, subscriber));

    }

}
