/*
 * Presenter for customer remarks that starts paged remark loads and remark saves as RxJava
 * observables. Each observable is bound to the lifecycle of the context, which is cast to
 * RxAppCompatActivity, so the presenter must be created with such an activity or the cast throws.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class CustomerRemarkPresenter extends BasePresenter<CustomerRemarkContract.RemarkView> {

    public CustomerRemarkPresenter(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * page is sent as its own argument alongside the presenter's page index and size, which the
     * load action reads at subscription.
     */
    public void loadRemarks(final boolean refresh, int page) {
        // a refresh starts the paging over
        if (refresh) {
            resetPage();
        }
        // The load task advances the page index on each successful response, so a failed request
        // leaves it where it was.
        Observable.create(new RemarkLoadAction(this, page))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new RemarkLoadSubscriber(this, getView(), refresh));
    }

    public void saveRemark(String customerId, String remark) {
        Observable.create(new RemarkSaveAction(this, customerId, remark))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new RemarkSaveSubscriber(this, getView()));
    }
}
