package app.valrelin.a15912.view.distribution.inviteguider;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient2;

import com.u1city.androidframe.common.mvp.base.impl.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

public class InviteGuiderPresenter extends BasePresenter<InviteGuiderContract.View2> {

    public InviteGuiderPresenter(Context client) {
        super(client);
    }

    @Override public void detach() {

    }

    /**
     * The request is tied to mContext's lifecycle through the cast below, so the presenter must be
     * built with a context of that type. The view is captured at subscribe time.
     */
    public void loadGuiderInfo() {
        ApiClient2.createObservable(mContext, new GuiderRequestOnSubscribe(this))
                .compose(RxLifecycleHelper.bindToLifecycle((com.trello.rxlifecycle.components.a.a) mContext))
                .subscribe(new GuiderSubscriber(this, getView()));
    }
}
