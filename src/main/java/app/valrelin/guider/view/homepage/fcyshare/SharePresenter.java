/*
 * Presenter for the share list. It loads pages through an Rx chain built from ShareListOnSubscribe
 * and ShareListSubscriber, and fetches a single guider item through GuiderInfoCallback.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;

import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import rx.Observable;

public class SharePresenter extends BasePresenter<ShareContract.View2> {
    public SharePresenter(Context context) {
        super(context);
    }

    @Override
    public void onDestroy() {

    }

    public void loadShareList(boolean isRefresh) {
        // The page is reset before the Observable is built, because the request reads the page
        // index only on subscribe. A refresh therefore always asks for the first page again, and
        // nextPage moves it on after success.
        if (isRefresh) {
            resetPage();
        }
        // The context must be an RxAppCompatActivity for the cast to succeed. The stream is bound
        // to that activity's lifecycle.
        Observable.unsafeCreate(new ShareListOnSubscribe(this))
                .compose(RxLifecycleHelper.bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new ShareListSubscriber(this, getView(), isRefresh));
    }

    public void requestShareLink(String itemId, int isFcySaleItem){
        ApiClient.getInstance().getGuiderItem(itemId,isFcySaleItem, new GuiderInfoCallback(this, context, false, false));
    }
}
