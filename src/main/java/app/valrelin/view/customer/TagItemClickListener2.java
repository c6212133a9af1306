package app.valrelin.view.customer;

import android.view.View;

import com.u1city.androidframe.view.flowlayout.BaseFlowAdapter;

/**
 * Item click listener for the tag flow on CustomerInfoNewActivity.
 */
class TagItemClickListener2 implements BaseFlowAdapter.OnItemClickListener {

    final CustomerInfoNewActivity activity;

    TagItemClickListener2(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseFlowAdapter adapter, View view, int position) {

    }
}
