/*
 * On subscription requests one page of remarks, reading the presenter's page index and page size
 * at that moment, so any reset or advance made before subscribing is included.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.model.javabean.customer.RemarkBean;

import app.valrelin.a15912.api.ApiClient;

import rx.Observable;
import rx.Subscriber;

class RemarkLoadAction implements Observable.OnSubscribe<RemarkBean> {

    final CustomerRemarkPresenter presenter;
    final int page;

    RemarkLoadAction(CustomerRemarkPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void call(Subscriber<? super RemarkBean> subscriber) {
        // The constructor's page value and the presenter's page index are both sent.
        ApiClient.getInstance().getRemarkList(page, presenter.getPageIndex(), presenter.getPageSize(),
                new RemarkLoadTask(this, presenter.context, subscriber));
    }
}
