/*
 * Starts the chat sign-in from the launcher. connectChat wraps the token request in an Observable,
 * binds it to the activity's lifecycle, and hands the result or error to a RongTokenCallback built
 * with this presenter and its view.
 */
package app.valrelin.guider.view.homepage.main;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;
import com.u1city.module.http.HttpResult;

import rx.Observable;

/**
 * Presenter of the launcher: signs the guider in to chat and customer service.
 */
public class MainPresenter extends BasePresenter<MvpView> {

    public MainPresenter(Context context) {
        super(context);
    }

    public void connectChat() {
        // The context must be an RxAppCompatActivity, or the cast in the next step fails.
        Observable.create(new RongTokenOnSubscribe(context))
                .compose(RxLifecycleHelper.<HttpResult>bindLifecycle((RxAppCompatActivity) context))
                .subscribe(new RongTokenCallback(this, getView()));
    }

    @Override
    public void onDestroy() {
    }
}
