/*
 * Applies a month chosen in the date picker to every shop data tab. It stores the month and year
 * in ShopDataFragment's shared fields and switches the activity to range 1. It then reloads the
 * visitor, order count and order amount fragments.
 */
package app.valrelin.a15912.view.analysis;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.customView.picker.listener.OnDateSelectedListener;

class ShopDataDatePickListener implements OnDateSelectedListener {
    final ShopDataAnalysisActivity activity;

    ShopDataDatePickListener(ShopDataAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String currentYear, String currentMonth) {
        activity.useCurrentMonth = false;
        // The leading characters hold the month number: a length-2 value keeps one character and a
        // length-3 value keeps two. Any other length returns without reloading, after
        // useCurrentMonth has already been cleared.
        if (currentMonth.length() == 2) {
            ShopDataFragment.monthIndex = NumberUtils.toInt(currentMonth.substring(0, 1));
        } else if (currentMonth.length() == 3) {
            ShopDataFragment.monthIndex = NumberUtils.toInt(currentMonth.substring(0, 2));
        } else {
            return;
        }
        ShopDataAnalysisActivity.dateRange = 1;
        activity.datePopup.dismiss();
        // Only the first four characters of the year value are parsed.
        ShopDataFragment.yearIndex = Integer.parseInt(currentYear.substring(0, 4));
        activity.startLoading();
        activity.recentlyView.setText(String.format("%d月", ShopDataFragment.monthIndex));
        activity.datePopup.dismiss();
        activity.visitorFragment.initData();
        activity.orderCountFragment.initData();
        activity.orderAmountFragment.initData();
    }
}
