/*
 * Shows the conditions of the group stored in the clicked view's tag: a toast when the group has
 * none, otherwise a GroupConditionDialog that lists them.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

class ShowGroupConditionsClickListener implements View.OnClickListener {
    private final CustomerGroupActivity.GroupAdapter adapter;

    ShowGroupConditionsClickListener(CustomerGroupActivity.GroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The view's tag must be set to the row's CustomerGroupBean for this cast and the checks
        // below to work.
        CustomerGroupBean bean = (CustomerGroupBean) v.getTag();
        // A null list and an empty list are both treated as having no conditions.
        if (bean.getGroupConditionList() == null || bean.getGroupConditionList().size() <= 0) {
            adapter.activity.showToast("暂无分组~");
        } else {
            new GroupConditionDialog(adapter.activity, bean.getGroupConditionList()).show();
        }
    }
}
