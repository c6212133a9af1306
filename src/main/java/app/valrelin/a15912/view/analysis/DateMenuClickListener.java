package app.valrelin.a15912.view.analysis;

import android.view.View;

import app.valrelin.a15912.R;

class DateMenuClickListener implements View.OnClickListener {
    final ProductAnalysisActivity activity;

    DateMenuClickListener(ProductAnalysisActivity activity) {
        this.activity = activity;
    }

    /**
     * The seven-day option resets dateRange to 0 and reloads at once, leaving month and
     * year unchanged. The month option only opens the picker, so its reload waits for a pick.
     * Both options close the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sevenday:
                this.activity.mToolbarRightTv.setText("最近7天");
                this.activity.dateRange = 0;
                this.activity.loadData(true);
                this.activity.datePopup.dismiss();
                break;
            case R.id.tv_mothdata:
                this.activity.showMonthPicker();
                this.activity.datePopup.dismiss();
                break;
        }
    }
}
