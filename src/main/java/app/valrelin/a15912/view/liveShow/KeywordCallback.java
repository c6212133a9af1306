/*
 * Forwards a keyword chosen through KeywordSearchListener to the commodity activity's
 * searchKeyword method.
 */
package app.valrelin.a15912.view.liveShow;

import app.valrelin.a15912.presenter.live.commodity.search.KeywordSearchListener;

class KeywordCallback implements KeywordSearchListener {
    final LiveShowCommodityActivity activity;

    KeywordCallback(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeywordSelected(String value) {
        this.activity.searchKeyword(value);
    }
}
