/*
 * Requests pages of online achievement for the current guider and prepares the orders for display.
 * A refresh resets paging before the call. The callback then advances the page and calls
 * fillTopFloatStr, so each order's floating header comes from its creation date.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.achievement.OnLineAchievementBean;

import com.u1city.androidframe.common.collection.CollectionUtils;
import com.u1city.androidframe.framework.mvp.base.presenter.BasePresenter;

public class OnLineAchievementPresenter
    extends BasePresenter<OnLineAchievementContract.OnLineAchievementView> {
    public OnLineAchievementPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onDestroy() {

    }

    /**
     * dateType, year and month go straight to the API. The page index is read after the reset, so
     * a refresh asks for the reset page.
     */
    public void requestAchievement(boolean isRefresh, int dateType, String year,
        int month) {
        if (isRefresh) {
            resetPage();
        }
        ApiClient.getInstance().getOnLineAchievement(AppConfig.GuiderInfo.getGuiderId(), dateType, year, month,
            getPageIndex(), getPageSize(), new OnLineAchievementCallback(this, context, isRefresh));
    }

    // 悬浮标题使用订单创建时间
    void fillTopFloatStr(OnLineAchievementBean onLineAchievementBean) {
        // A null bean or an empty order list leaves nothing to fill.
        if (onLineAchievementBean != null && !CollectionUtils.isEmpty(
            onLineAchievementBean.getOrderList())) {
            for (int i = 0; i < onLineAchievementBean.getOrderList()
                .size(); i++) {
                onLineAchievementBean.getOrderList().get(i).setTopFloatStr(onLineAchievementBean.getOrderList().get(i).getCreateDate());
            }
        }
    }
}
