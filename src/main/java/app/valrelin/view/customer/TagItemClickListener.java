/*
 * Moves a tapped candidate tag into the selected tags on CustomerTagActivity. It records the tag
 * in picks, marks the tags as changed, then refreshes both adapters.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;

class TagItemClickListener implements FlowLayoutAdapter.OnItemClickListener {
    final CustomerTagActivity activity;

    TagItemClickListener(CustomerTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FlowLayoutAdapter adapter, View view, int position) {
        this.activity.tagsChanged = true;
        // The tag is removed by position from the candidates and inserted at index 0, so the
        // newest pick appears first.
        NewCustomerTagBean.Tag vo = this.activity.candidateTagAdapter.getData().remove(position);
        this.activity.selectedTagAdapter.getData().add(0, vo);
        this.activity.picks.add(vo);
        // A size of 1 means the selected list was empty before this tap, so the empty hint is
        // updated only then.
        if(this.activity.selectedTagAdapter.getData().size() == 1) {
            CustomerTagActivity.updateEmptyHint(this.activity, this.activity.selectedTagAdapter.getData());
        }

        this.activity.candidateTagAdapter.notifyDataChanged();
        this.activity.selectedTagAdapter.notifyDataChanged();
    }
}
