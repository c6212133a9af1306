/*
 * Handles a tap in the type popup: it records the chosen type id, relabels the type filter, moves
 * the tick, closes the popup and starts a refresh.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommissionTypeSelectListener implements BaseQuickAdapter.OnItemClickListener {

    private final CommissionDetailRecordActivity activity;

    CommissionTypeSelectListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedTypeId = activity.typeAdapter.getData().get(position).getTypeId();
        activity.mTvSortByType.setText(activity.formatTypeName(activity.typeAdapter.getData().get(position).getTypeName()));
        activity.typeAdapter.setSelectedPosition(position);
        activity.typePopup.close();
        // The selection state is written before autoRefresh, so anything the refresh reads from
        // the activity already sees the new type.
        activity.mRefreshLayout.autoRefresh();
    }

}
