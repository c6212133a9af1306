/*
 * Passes a page of records to the view together with the refresh flag the subscriber was created
 * with, so the view knows whether the page came from a refresh or from a load-more.
 */
package app.valrelin.client.view.distribution.detailrecord;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class DetailRecordSubscriber extends BaseSubscriber<DetailRecordBean> {

    private final CommissionDetailPresenter presenter;

    private final boolean refresh;

    DetailRecordSubscriber(CommissionDetailPresenter presenter, MvpView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(DetailRecordBean record) {
        presenter.hideLoading();
        presenter.getView().showDetailRecords(refresh, record);
    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().onLoadFailed();
    }
}
