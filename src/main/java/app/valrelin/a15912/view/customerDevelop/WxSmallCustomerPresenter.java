package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import com.u1city.androidframe.mvp.impl.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxUtil;

import rx.Observable;

/**
 * Presenter for the customer list. It owns the page index that the request reads.
 */
public class WxSmallCustomerPresenter extends BasePresenter<WxSmallCustomerContract.View2> {
    @Override
    public void detachView() {
    }

    public WxSmallCustomerPresenter(Context context) {
        super(context);
    }

    public void loadData(boolean isRefresh, int position) {
        // The page index must be reset before the request is built, because the request reads it
        // at subscribe time.
        if(isRefresh) {
            resetPageIndex();
        }
        // position travels as a separate page argument. The context must be castable to the
        // lifecycle type, or this cast throws.
        Observable.unsafeCreate(new WxSmallRequestOnSubscribe(this, position))
                .compose(RxUtil.bindToLifecycle((com.trello.rxlifecycle.components.a.a) context))
                .subscribe(new WxSmallRequestSubscriber(this, getView(), isRefresh));
    }
}
