package app.valrelin.a15912.view.analysis;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.analysis.ProductAnalysisListBean;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends exactly one request built from the values captured here.
 */
class ProductAnalysisOnSubscribe implements Observable.OnSubscribe {

    final ProductAnalysisPresenter presenter;
    final String shopId;
    final String beginDate;
    final String endDate;
    final String categoryId;
    final String sortField;
    final String sortOrder;

    ProductAnalysisOnSubscribe(ProductAnalysisPresenter presenter, String shopId, String beginDate, String endDate, String categoryId, String sortField, String sortOrder) {
        this.presenter = presenter;
        this.shopId = shopId;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.categoryId = categoryId;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    /**
     * The raw OnSubscribe gives an untyped argument, so it is cast to the subscriber it always is.
     */
    @Override
    public void call(Object o) {
        subscribeData((Subscriber<? super ProductAnalysisListBean>) o);
    }

    public void subscribeData(final Subscriber<? super ProductAnalysisListBean> subscriber) {

        // Page index and page size are read from the presenter at subscription time, not at
        // construction.
        ApiClient.getInstance().getProductAnalysis(this.shopId, this.beginDate, this.endDate, this.categoryId, this.sortField, this.sortOrder, this.presenter.getPageIndex(), this.presenter.getPageSize(), new ProductAnalysisCallback(this, this.presenter.context, subscriber));

    }

}
