/*
 * Shows the activity's bg view and clears the type label when the search field gains focus, and
 * hides bg when focus leaves. Each change is logged at error level.
 */
package app.valrelin.a15912.view.liveShow;

import android.util.Log;
import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final LiveShowCommodityActivity activity;

    SearchFocusChangeListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.e(com.u1city.module.config.Constants.LOG_TAG, "onFocusChange: " + hasFocus);
        if (hasFocus) {
            this.activity.mTvType.setText("");
            this.activity.bg.setVisibility(View.VISIBLE);
        } else {
            this.activity.bg.setVisibility(View.GONE);
        }
    }
}
