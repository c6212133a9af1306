/*
 * Dismisses the commodity activity's popup window on click. The isShowing check makes a click
 * while it is hidden do nothing.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final LiveShowCommodityActivity activity;

    DismissPopupClickListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        }
    }
}
