/*
 * Captures one page query (date range, type, page index and mode) and runs it each time it is
 * subscribed, so each page load builds a new instance. The user id, store id, page size and
 * context come from the presenter at request time.
 */
package app.valrelin.client.view.distribution.detailrecord;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class DetailRecordOnSubscribe implements Observable.OnSubscribe<DetailRecordBean> {

    private final CommissionDetailPresenter presenter;

    private final String beginDate;

    private final String endDate;

    private final String commissionType;

    private final int pageIndex;

    private final int mode;

    /**
     * The presenter passes its arguments in this order, which differs from the parameter order of
     * loadDetailRecords, so a change here must be matched at the call site.
     */
    DetailRecordOnSubscribe(CommissionDetailPresenter presenter, String beginDate, String endDate, String commissionType, int pageIndex, int mode) {
        this.presenter = presenter;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.commissionType = commissionType;
        this.pageIndex = pageIndex;
        this.mode = mode;
    }

    @Override
    public void call(Subscriber<? super DetailRecordBean> subscriber) {
        requestDetailRecords(subscriber);
    }

    public void requestDetailRecords(Subscriber<? super DetailRecordBean> subscriber) {
        // The third argument is the origin mode; commissionType is the type the presenter
        // passes in.
        ApiClient.getInstance().getCommissionDetailRecords(presenter.getUserId(), presenter.getStoreId(), "" + mode, beginDate, endDate, commissionType, pageIndex, presenter.getPageSize(), new DetailRecordCallback(this, presenter.context, subscriber));
    }

}
