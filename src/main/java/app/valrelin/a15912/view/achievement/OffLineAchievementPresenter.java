/*
 * Keeps the parent's paging state and changes only the request: the same page index and size, sent
 * to the offline endpoint and answered through OffLineAchievementCallback.
 */
package app.valrelin.a15912.view.achievement;

import android.content.Context;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

/** Loads the offline achievement orders page by page. */
public class OffLineAchievementPresenter extends OnLineAchievementPresenter {

    public OffLineAchievementPresenter(Context context) {
        super(context);
    }

    @Override
    public void requestAchievement(boolean isRefresh, int dateType, String year, int month) {
        if (isRefresh) {
            // A refresh resets paging first, so the request below reads the reset page index.
            resetPage();
        }
        // The guider id is read from AppConfig each time a request is made.
        ApiClient.getInstance().getOffLineAchievement(AppConfig.GuiderInfo.getGuiderId(), dateType, year, month,
                getPageIndex(), getPageSize(), new OffLineAchievementCallback(this, context, isRefresh));
    }
}
