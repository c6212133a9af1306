/*
 * Gives each group row a click handler that holds the row's group and asks CustomerGroupActivity,
 * reached through the adapter's activity field, to show the join dialog for it.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

class GroupItemJoinClickListener implements View.OnClickListener {
    /**
     * Fixed when the row is bound, so each row's listener opens its own group even as views are
     * recycled.
     */
    private final CustomerGroupBean bean;
    private final CustomerGroupActivity.GroupAdapter adapter;

    GroupItemJoinClickListener(CustomerGroupActivity.GroupAdapter adapter, CustomerGroupBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Opens the join dialog for this row's group, reaching the activity through the adapter.
        adapter.activity.showJoinDialog(bean);
    }
}
