/*
 * Opens the detail of a tapped record unless the selected type id equals "5". A null id still
 * opens the detail, because equals is called on the literal.
 */
package app.valrelin.client.view.distribution.detailrecord;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    private final CommissionDetailRecordActivity activity;

    ItemClickListener(CommissionDetailRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(!"5".equals(activity.selectedTypeId)){
            activity.openRecordDetail(position);
        }
    }

}
