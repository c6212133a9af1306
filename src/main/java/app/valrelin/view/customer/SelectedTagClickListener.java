/*
 * Turns taps in the selected-tag flow layout into deletions on the owning CustomerTagActivity. It
 * reads the tapped tag from that activity's selectedTagAdapter by position, and nothing happens
 * outside edit mode.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;

/**
 * In edit mode, a tap on a tag that shows its delete icon deletes the tag.
 */
class SelectedTagClickListener implements FlowLayoutAdapter.OnItemClickListener {
    final CustomerTagActivity activity;

    SelectedTagClickListener(CustomerTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FlowLayoutAdapter adapter, View view, int position) {
        NewCustomerTagBean.Tag tag = activity.selectedTagAdapter.getData().get(position);
        // Tags whose tagType converts to 1 are never deleted, even in edit mode.
        if (activity.selectedTagAdapter.getEditable() && NumberUtils.toInt(tag.getTagType()) != 1) {
            activity.deleteTag(tag);
        }
    }
}
