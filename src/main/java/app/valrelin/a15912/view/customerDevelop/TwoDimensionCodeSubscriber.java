/*
 * Subscriber that passes a loaded two-dimension code to the presenter's view through showCode. Its
 * onFailure body is empty, so no view method is called from here when loading fails.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class TwoDimensionCodeSubscriber extends BaseSubscriber<TwoDimensionCodeBean> {
    final TwoDimensionCodePresenter presenter;

    TwoDimensionCodeSubscriber(TwoDimensionCodePresenter presenter, MvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TwoDimensionCodeBean bean) {
        presenter.getView().showCode(bean);
    }

    @Override
    public void onFailure(Throwable t) {

    }
}
