/*
 * Passes the type-list result to the presenter's current view: the list on success, or the error's
 * message through showMessage on failure. For an HTTP error code, that message is the code as
 * text.
 */
package app.valrelin.client.view.distribution.detailrecord;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

import java.util.List;

class CommissionTypeSubscriber extends BaseSubscriber<List<CommissionTypeBean.CommissionType>> {

    private final CommissionDetailPresenter presenter;

    CommissionTypeSubscriber(CommissionDetailPresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<CommissionTypeBean.CommissionType> commissionType) {
        presenter.getView().showCommissionTypes(commissionType);

    }

    @Override
    public void onFailure(Throwable e) {
        presenter.getView().showMessage(e.getMessage());
    }
}
