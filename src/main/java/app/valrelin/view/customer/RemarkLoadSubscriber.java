/*
 * Delivers the loaded remarks, or a load error, to the presenter's current view.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.RemarkBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class RemarkLoadSubscriber extends BaseSubscriber<RemarkBean> {

    final CustomerRemarkPresenter presenter;
    final boolean refresh;

    RemarkLoadSubscriber(CustomerRemarkPresenter presenter, MvpView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(RemarkBean remarkBean) {
        // Passes along the refresh flag captured when the load started, so the view can tell a
        // restarted first page from a further page.
        presenter.getView().showRemarks(refresh, remarkBean);
    }

    @Override
    public void onFailure(Throwable e) {
        // Any failure reported to this subscriber, including a parse error, ends in
        // showRemarksError.
        presenter.getView().showRemarksError();
    }
}
