/*
 * Loads the small-customer list through an Rx chain bound to the activity's lifecycle. On refresh
 * the paging state is reset first. Results reach the view through WxSmallRequestSubscriber.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class WxSmallCustomerPresenter extends BasePresenter<WxSmallCustomerContract.WxSmallCustomerView> {
    @Override
    public void onDestroy() {
    }

    public WxSmallCustomerPresenter(Context context) {
        super(context);
    }

    public void loadData(boolean isRefresh, int position) {
        if(isRefresh) {
            // The reset runs before the observable is built, so the page index read when the
            // request runs reflects it.
            resetPage();
        }
        // context must be an RxAppCompatActivity, or this cast throws a ClassCastException.
        Observable.unsafeCreate(new WxSmallRequestOnSubscribe(this, position))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new WxSmallRequestSubscriber(this, getView(), isRefresh));
    }
}
