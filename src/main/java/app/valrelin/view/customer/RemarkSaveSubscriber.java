/*
 * Tells the presenter's view that the remark was saved once the save emits; the returned string is
 * ignored.
 */
package app.valrelin.view.customer;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class RemarkSaveSubscriber extends BaseSubscriber<String> {

    final CustomerRemarkPresenter presenter;

    RemarkSaveSubscriber(CustomerRemarkPresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getView().onRemarkSaved();
    }

    /**
     * A failed save is ignored: the view gets no callback.
     */
    @Override
    public void onFailure(Throwable e) {

    }
}
