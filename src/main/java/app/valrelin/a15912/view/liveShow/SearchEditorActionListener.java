/*
 * Runs a goods search when the keyboard's search action is pressed. The field text is stored as
 * the activity keyword. If the text is not blank, paging restarts at page 1, that page is loaded,
 * and the bg overlay and type label are cleared.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final LiveShowCommodityActivity activity;

    SearchEditorActionListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.activity.keyword = view.getText().toString();
            if (!com.u1city.androidframe.common.text.StringUtils.isEmpty(this.activity.keyword.trim())) {
                this.activity.pageIndex = 1;
                this.activity.loadCommodity(this.activity.keyword);
                this.activity.bg.setVisibility(View.GONE);
                this.activity.mTvType.setText("");
            }
            // The search action is consumed even for blank text like "   ". That text is stored as
            // the keyword, but nothing loads.
            result = true;
        }
        return result;
    }
}
