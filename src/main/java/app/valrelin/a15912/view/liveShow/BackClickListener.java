/*
 * Closes the commodity-selection activity when its back control is tapped. Afterwards it dismisses
 * the activity's popup window if that window is still showing.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LiveShowCommodityActivity activity;

    BackClickListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
        if (this.activity.popupWindow.isShowing()) {
            this.activity.popupWindow.dismiss();
        }
    }
}
