/*
 * Confirm button of the month popup: it reads both wheel positions, stores the year and month on
 * the activity, writes them on the time tab and starts a refresh.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

class TimeConfirmClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    TimeConfirmClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Wheel labels end in 年 or 月, and stripping the suffix leaves bare numbers; for example
        // "12月" becomes "12".
        activity.selectedYear = activity.yearList.get(activity.yearWheel.getCurrentSelected()).replace("年", "");
        activity.selectedMonth = CommissionDetailRecordActivity.monthList.get(activity.monthWheel.getCurrentSelected()).replace("月", "");
        // formatMonth only changes what is displayed; the stored month stays unformatted.
        activity.mTvSortByTime.setText(String.format("%s-%s", activity.selectedYear, activity.formatMonth(activity.selectedMonth)));
        activity.timePopup.close();
        // Runs after the fields are set, because the next load builds its date range from
        // selectedYear and selectedMonth.
        activity.mRefreshLayout.autoRefresh();
    }

}
