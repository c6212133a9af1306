/*
 * Opens the live show behind a tapped row of the expired list. The row's LiveTaskBean is read from
 * the activity's adapter by position, and its live id is passed to
 * CustomerDetailNavigator.openLiveShow with the flag false.
 */
package app.valrelin.a15912.view.liveShow;

import android.view.View;

import app.valrelin.a15912.util.CustomerDetailNavigator;
import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ExpiredListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveShowExpiredListActivity activity;

    ExpiredListItemClickListener(LiveShowExpiredListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LiveTaskBean liveTaskBean = (LiveTaskBean) this.activity.listAdapter.getItem(position);
        CustomerDetailNavigator.openLiveShow(this.activity.context, liveTaskBean.getLiveId(), false);
    }
}
