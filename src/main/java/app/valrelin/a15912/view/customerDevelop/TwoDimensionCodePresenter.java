/*
 * Presenter that loads the two-dimension code for its view. With a network, it fetches through
 * TwoDimensionCodeOnSubscribe, whose callback also refreshes the cache. Without a network, it
 * reads the last cached JSON from HomeCacheManager. A network load ends in showCode. A cache load
 * ends in showCode, or in showError with a network-unavailable message when no cached entry
 * exists.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.core.HomeCacheManager;
import app.valrelin.a15912.model.bean.TwoDimensionCodeBean;
import app.valrelin.a15912.model.javabean.cache.TwoDimensionCodeCache;

import com.u1city.androidframe.common.network.NetworkUtil;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class TwoDimensionCodePresenter extends BasePresenter<TwoDimensionCodeContract.TwoDimensionCodeView> {
    public TwoDimensionCodePresenter(Context context) {
        super(context);
    }

    public void loadData() {
        //先判断是否有网络，有就尝试刷新拿数据，没有就从缓存拿数据
        if (NetworkUtil.isNetworkAvailable(context)) {
            loadFromNetwork();
        } else {
            loadFromCache();
        }
    }

    private void loadFromNetwork() {
        // The context must be an RxAppCompatActivity for the lifecycle binding, otherwise the cast
        // throws ClassCastException.
        Observable.create(new TwoDimensionCodeOnSubscribe(this))
                .compose(RxLifecycleHelper.<TwoDimensionCodeBean>bindLifecycle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new TwoDimensionCodeSubscriber(this, getView()));
    }

    private void loadFromCache() {
        List<TwoDimensionCodeCache> data = HomeCacheManager.getInstance(context).getTwoDimensionCache();
        // Only the first cached entry is used. A null or empty list, or a null first entry, leads
        // to the network-unavailable error instead.
        if (data != null && data.size() > 0) {
            if (data.get(0) == null) {
                getView().showError("网络连接不可用");
                return;
            }
            JSONObject cacheJson = null;
            try {
                cacheJson = new JSONObject(data.get(0).getTwoDimensionJson());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TwoDimensionCodeBean twoDimensionCodeBean = new TwoDimensionCodeBean(cacheJson);
            getView().showCode(twoDimensionCodeBean);
        } else {
            getView().showError("网络连接不可用");
        }
    }

    @Override
    public void onDestroy() {

    }
}
