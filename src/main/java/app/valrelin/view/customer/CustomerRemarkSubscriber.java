/*
 * Ends CustomerPresenter.saveCustomerInfo. A failure makes the view show a save-failed toast, and
 * a success calls onSaved with 1; the returned string is ignored.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class CustomerRemarkSubscriber extends BaseSubscriber<String> {
    final CustomerPresenter presenter;

    CustomerRemarkSubscriber(CustomerPresenter presenter, MvpView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.presenter.getView().showToast("保存失败!");
    }

    @Override
    public void onSuccess(String result) {
        this.presenter.getView().onSaved(1);
    }
}
