/*
 * Starts the screen's two network loads, the commission type list and a page of detail records.
 * Each load wraps a request object in an observable, binds it to the activity's lifecycle and
 * subscribes a handler that reports the result to the view.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.content.Context;

import app.valrelin.a15912.api.ApiObservable;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

public class CommissionDetailPresenter extends BasePresenter<CommissionDetailContract.CommissionDetailView> {

    public CommissionDetailPresenter(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * The loading indicator is shown only for a refresh, and the success handler hides it. The
     * context must be an RxAppCompatActivity, or the cast throws ClassCastException.
     */
    public void loadDetailRecords(final boolean isRefresh, final int mode, final String commissionType, final int pageIndex, final String beginTime, final String endTime){
        if(isRefresh){
            showLoading();
        }
        ApiObservable.create(context, new DetailRecordOnSubscribe(this, beginTime, endTime, commissionType, pageIndex, mode))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new DetailRecordSubscriber(this, getView(), isRefresh));
    }

    public void loadCommissionTypes(String mode) {
        ApiObservable.create(context, new CommissionTypeOnSubscribe(this, mode))
                .compose(RxLifecycleHelper.bindLifecycleWithView((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context, getView(), false))
                .subscribe(new CommissionTypeSubscriber(this, getView()));
    }
}
