/*
 * Handles a tap in the origin popup: it stores the chosen position, shows that entry on the label,
 * moves the tick, closes the popup and starts a refresh.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OriginSelectListener implements BaseQuickAdapter.OnItemClickListener {

    private final CommissionDetailRecordActivity activity;

    OriginSelectListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedOriginPosition = position;
        // The tapped position indexes the static originList directly, so the adapter's rows must
        // follow that list's order.
        activity.mTvSortByOri.setText(CommissionDetailRecordActivity.originList.get(position));
        activity.originAdapter.setSelectedPosition(position);
        activity.originPopup.close();
        activity.mRefreshLayout.autoRefresh();
    }

}
