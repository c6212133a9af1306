/*
 * Final subscriber of CustomerPresenter.addCustomerTags. On failure it has the view show an
 * add-failed toast, and on success it calls onTagsAdded with 1. The emitted string itself is never
 * read.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class AddCustomerTagsSubscriber extends BaseSubscriber<String> {
    final CustomerPresenter presenter;

    AddCustomerTagsSubscriber(CustomerPresenter presenter, MvpView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.presenter.getView().showToast("添加失败!");
    }

    @Override
    public void onSuccess(String result) {
        this.presenter.getView().onTagsAdded(1);
    }
}
