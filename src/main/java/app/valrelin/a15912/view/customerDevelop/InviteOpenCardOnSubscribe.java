/*
 * Observable source for the invite-open-card list. On subscription it issues the list request with
 * the presenter's current page index and size, and InviteOpenCardCallback then feeds the
 * subscriber. The paging values are read at subscribe time, after any reset the presenter has
 * already done.
 */
package app.valrelin.a15912.view.customerDevelop;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import rx.Observable;
import rx.Subscriber;

class InviteOpenCardOnSubscribe implements Observable.OnSubscribe {
    final InviteOpenCardPresenter presenter;

    InviteOpenCardOnSubscribe(InviteOpenCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Object o) {
        requestList((Subscriber<? super InviteOpenCardBean>) o);
    }

    public void requestList(Subscriber<? super InviteOpenCardBean> subscriber) {
        ApiClient.getInstance().getInviteOpenCardList(presenter.getPageIndex(), presenter.getPageSize()
                , new InviteOpenCardCallback(this, presenter.context, true, subscriber));
    }
}
