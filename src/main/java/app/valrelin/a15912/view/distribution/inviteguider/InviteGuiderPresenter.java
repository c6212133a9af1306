/*
 * Loads guider info for the view by subscribing a GuiderSubscriber to an observable whose
 * subscription sends the request.
 */
package app.valrelin.a15912.view.distribution.inviteguider;

import android.content.Context;

import app.valrelin.a15912.api.ApiObservable;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

public class InviteGuiderPresenter extends BasePresenter<InviteGuiderContract.InviteGuiderView> {

    public InviteGuiderPresenter(Context client) {
        super(client);
    }

    @Override public void onDestroy() {

    }

    /**
     * context is cast to RxAppCompatActivity for lifecycle binding, so this presenter only works
     * when it is created with such an activity.
     */
    public void loadGuiderInfo() {
        ApiObservable.create(context, new GuiderRequestOnSubscribe(this))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new GuiderSubscriber(this, getView()));
    }
}
