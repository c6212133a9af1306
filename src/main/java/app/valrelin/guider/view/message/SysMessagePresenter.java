/*
 * Starts the two system-message operations: loading the message info and sending a message. Each
 * is an RxJava Observable built from an OnSubscribe, bound to the activity's lifecycle and
 * consumed by a subscriber that updates View2. The context must be an RxAppCompatActivity, because
 * both methods cast it.
 */
package app.valrelin.guider.view.message;

import android.content.Context;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class SysMessagePresenter extends BasePresenter<SysMessageContract.View2> {

    public SysMessagePresenter(Context context) {
        super(context);
    }

    public void loadSysMessages() {
        Observable.unsafeCreate(new SysMessageOnSubscribe(this))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new SysMessageSubscriber(this, getView()));
    }

    public void sendMessage(int sysMsgCode, int sysMsgType, int msgObjCode, int count, int type, int msgBoxGuiderCode, String title, String msgContent) {
        // The arguments pass unchanged and in the same order to SendMessageOnSubscribe, which
        // sends them only once this chain is subscribed.
        Observable.unsafeCreate(new SendMessageOnSubscribe(this, sysMsgCode, sysMsgType, msgObjCode, count, type, msgBoxGuiderCode, title, msgContent))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new SendMessageSubscriber(this, getView()));
    }

    @Override
    public void onDestroy() {

    }
}
