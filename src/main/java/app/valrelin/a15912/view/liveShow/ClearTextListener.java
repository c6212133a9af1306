/*
 * Resets the activity's search keyword to empty when the search field's clear button is pressed,
 * so later paging passes an empty keyword.
 */
package app.valrelin.a15912.view.liveShow;

import com.u1city.androidframe.customView.ClearEditText;

class ClearTextListener implements ClearEditText.OnClearListener {
    final LiveShowCommodityActivity activity;

    ClearTextListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        this.activity.keyword="";
    }
}
