/*
 * Tab listener for the small-customer detail activity. All three callbacks are empty, so
 * selecting, leaving or reselecting a tab has no effect through this listener.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.support.design.widget.TabLayout;

class WxSmallTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final WxSmallCustomerDetailActivity activity;

    WxSmallTabSelectedListener(WxSmallCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
