/*
 * Presenter that loads invite-open-card pages and delivers them to its view. On a refresh, paging
 * is reset before the request is built, so the first page is fetched again.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerDevelop.InviteOpenCardBean;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class InviteOpenCardPresenter extends BasePresenter<InviteOpenCardContract.InviteOpenCardView> {
    public InviteOpenCardPresenter(Context context) {
        super(context);
    }

    public void loadList(boolean isRefresh) {
        if (isRefresh) {
            resetPage();
        }
        // The context is cast to RxAppCompatActivity for the lifecycle binding, so this presenter
        // must be created with such an activity, or the cast throws ClassCastException.
        Observable.unsafeCreate(new InviteOpenCardOnSubscribe(this))
                .compose(RxLifecycleHelper.<InviteOpenCardBean>bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new InviteOpenCardSubscriber(this, getView(), isRefresh));
    }

    @Override
    public void onDestroy() {

    }
}
