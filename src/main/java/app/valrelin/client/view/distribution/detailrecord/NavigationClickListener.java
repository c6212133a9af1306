/*
 * Set as the toolbar's navigation listener; onNavigationClick calls goBack, so the back arrow
 * leaves the screen through goBack.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

/**
 * Any click on the attached view is forwarded to onNavigationClick.
 */
class NavigationClickListener implements View.OnClickListener {

    private final CommissionDetailRecordActivity activity;

    NavigationClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNavigationClick();
    }

}
