package app.valrelin.view.customer;

import com.u1city.androidframe.core.mvp.base.view.BaseView;
import com.u1city.androidframe.rxjava.BaseSubscriber;

/**
 * Tells the view that the remark was saved. The response string is not used.
 */
class RemarkSaveSubscriber extends BaseSubscriber<String> {

    final CustomerRemarkPresenter presenter;

    RemarkSaveSubscriber(CustomerRemarkPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getView().onRemarkSaved();
    }

    @Override
    public void onFailure(Throwable e) {

    }
}
