/*
 * Handles the two range tabs of the shop data screen. The seven-day tab resets the range and
 * month, then reloads every fragment. The month tab opens the picker. Any Throwable from either
 * path is printed and swallowed.
 */
package app.valrelin.a15912.view.analysis;

import android.view.View;

import app.valrelin.a15912.R;

class ShopDataTabClickListener implements View.OnClickListener {

    final ShopDataAnalysisActivity activity;

    ShopDataTabClickListener(ShopDataAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tv_sevenday:
                    activity.startLoading();
                    activity.useCurrentMonth = true;
                    activity.recentlyView.setText("最近7天");
                    // Range 0 together with monthIndex 0 makes each fragment request and title the
                    // last seven days. yearIndex keeps its last value.
                    ShopDataAnalysisActivity.dateRange = 0;
                    ShopDataFragment.monthIndex = 0;
                    activity.visitorFragment.initData();
                    activity.orderCountFragment.initData();
                    activity.orderAmountFragment.initData();
                    activity.datePopup.dismiss();
                    break;
                case R.id.tv_mothdata:
                    activity.showPicker();
                    activity.datePopup.dismiss();
                    break;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
