/*
 * Receives keyword search pages and updates the view's list and the presenter's paging.
 */
package app.valrelin.a15912.view.customer.fcy;

import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class KeywordListSubscriber extends BaseSubscriber<FcyCustomerListBean> {
    final CustomerListPresenter presenter;
    final boolean isRefresh;

    KeywordListSubscriber(CustomerListPresenter presenter, MvpView view, boolean isRefresh) {
        super(view);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(FcyCustomerListBean dataBean) {
        // nextPage runs only here on success and before the view sees the data, so a failed search
        // leaves the index and the same page is asked again.
        presenter.nextPage();
        presenter.getView().showCustomerList(dataBean, isRefresh);
    }

    @Override
    public void onFailure(Throwable e) {
        // A failure still reports to the view, with a null bean and the original refresh flag, so
        // showCustomerList must handle null.
        presenter.getView().showCustomerList(null, isRefresh);
    }
}
