/*
 * Listens for taps on the tags shown on the customer page. It keeps that CustomerInfoNewActivity
 * so a tap can reach it, and is set on the activity's CustomerInfoTagAdapter in initData.
 */
package app.valrelin.view.customer;

import android.view.View;

import com.u1city.androidframe.view.flowlayout.FlowLayoutAdapter;

/**
 * Item click listener for the tag flow on CustomerInfoNewActivity.
 */
class CustomerInfoTagClickListener implements FlowLayoutAdapter.OnItemClickListener {

    final CustomerInfoNewActivity activity;

    CustomerInfoTagClickListener(CustomerInfoNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(FlowLayoutAdapter adapter, View view, int position) {

    }
}
