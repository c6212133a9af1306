/*
 * Consumes the home-data result for the presenter. It pulls the homeDataList field out of the
 * response, has the presenter parse it into list items, advances the page, and hands the items and
 * total to the view. A missing list, an exception or an error is reported to the view as a failed
 * load.
 */
package app.valrelin.a15912.view.homepage.maintab.child;

import app.valrelin.a15912.model.javabean.customized.BaseDataBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.framework.mvp.base.MvpView;
import com.u1city.androidframe.rx.BaseSubscriber;

import org.json.JSONObject;

import java.util.List;

class HomeDataSubscriber extends BaseSubscriber<com.u1city.module.http.HttpResult> {
    final MainTabPresenter presenter;
    /**
     * True when the load began as a pull-to-refresh; passed to showData so the view replaces its
     * list instead of appending to it.
     */
    final boolean refresh;

    HomeDataSubscriber(MainTabPresenter presenter, MvpView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    /**
     * nextPage runs once the page is parsed, so an empty or unparsable response is asked for
     * again by the next load.
     */
    @Override
    public void onSuccess(com.u1city.module.http.HttpResult xmgResult) {
        try {
            JSONObject jsonObject = xmgResult.getJsonObject();
            String modularDataList = jsonObject.optString("homeDataList");
            // No homeDataList, or an exception while parsing, is reported as a failure.
            if (StringUtils.isEmpty(modularDataList)) {
                ((MainTabContract.View2) presenter.getView()).showLoadFailed();
            } else {
                List<BaseDataBean> homeDataList = presenter.parseHomeData(modularDataList);
                presenter.nextPage();
                // optInt gives 0 when total is absent, which still satisfies the view's
                // non-negative range.
                int total = jsonObject.optInt("total");
                ((MainTabContract.View2) presenter.getView()).showData(refresh, homeDataList, total);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ((MainTabContract.View2) presenter.getView()).showLoadFailed();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        ((MainTabContract.View2) presenter.getView()).showLoadFailed();
    }
}
