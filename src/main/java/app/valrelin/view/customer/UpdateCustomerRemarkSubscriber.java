/*
 * Passes the MvpView to BaseSubscriber and keeps the CustomerPresenter, so that onSuccess can
 * reach the presenter's view.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

/**
 * Handles the remark update. Success reports 1 to showSaveResult; failures are ignored and the
 * returned string is unread.
 */
class UpdateCustomerRemarkSubscriber extends BaseSubscriber<String> {
    final CustomerPresenter presenter;

    UpdateCustomerRemarkSubscriber(CustomerPresenter presenter, MvpView baseView) {
        super(baseView);
        this.presenter = presenter;
    }


    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onSuccess(String o) {
        // The result goes to whatever view presenter.getView() returns when the answer arrives,
        // not to the baseView given to the constructor.
        this.presenter.getView().showSaveResult(1);
    }
}
