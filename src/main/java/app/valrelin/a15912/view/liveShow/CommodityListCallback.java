/*
 * Hands one requested page of goods to LiveShowCommodityActivity. On success, the goodsList field
 * is parsed into GoodsBean objects and passed to showGoods with the page and the result's total. A
 * failed result or an error status reports the page to onLoadFailed.
 */
package app.valrelin.a15912.view.liveShow;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import app.valrelin.a15912.model.javabean.store.GoodsBean;

/**
 * One page of goods for the choosing screen.
 */
class CommodityListCallback extends HttpCallback {
    final LiveShowCommodityActivity activity;
    /**
     * Kept per request, so each reply or failure is reported against the page that asked for it.
     */
    final int page;

    CommodityListCallback(LiveShowCommodityActivity activity, int page) {
        super(activity);
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        activity.showGoods(page, JsonHelper.getInstance().fromJsonList(result.getString("goodsList"), GoodsBean.class), result.getTotal());
    }

    @Override
    public void onFailure(HttpResult result) {
        // The base failure handling runs first, and only then is the activity told which page
        // failed.
        super.onFailure(result);
        activity.onLoadFailed(page);
    }

    @Override
    public void onError(int statusCode) {
        activity.onLoadFailed(page);
    }
}
