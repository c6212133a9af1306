/*
 * Forwards a debounced tap on the bg view to LiveShowCommodityActivity.onViewClicked, with the
 * view.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommodityBackgroundClickListener extends DebouncingOnClickListener {
    final LiveShowCommodityActivity$$ViewBinder binder;
    final LiveShowCommodityActivity activity;

    CommodityBackgroundClickListener(LiveShowCommodityActivity$$ViewBinder binder, LiveShowCommodityActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onViewClicked also receives the choose-count, search and confirm taps, each
        // with its own view.
        this.activity.onViewClicked(view);
    }
}
