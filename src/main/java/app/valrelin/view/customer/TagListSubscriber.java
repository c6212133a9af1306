/*
 * Last stage of CustomerPresenter.loadTags, where a parsed tag page is handed to the view's
 * showTags. The base view given to the constructor is passed up to BaseSubscriber.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

class TagListSubscriber extends BaseSubscriber<NewCustomerTagBean> {
    final CustomerPresenter presenter;

    TagListSubscriber(CustomerPresenter presenter, MvpView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Throwable throwable) {

    }

    @Override
    public void onSuccess(NewCustomerTagBean tag) {
        this.presenter.getView().showTags(tag);
    }
}
