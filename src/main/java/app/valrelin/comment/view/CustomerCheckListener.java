/*
 * Keeps a customer row's check box, its CustomerBean check flag and the activity's selectedCount
 * in step, and shows the count in the title.
 */
package app.valrelin.comment.view;

import android.view.View;
import android.widget.CheckBox;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

class CustomerCheckListener implements View.OnClickListener {
    final BlackListCustomerAddActivity.ChooseCustomerAdapter adapter;
    final CheckBox checkBox;
    final CustomerBean customer;

    CustomerCheckListener(BlackListCustomerAddActivity.ChooseCustomerAdapter adapter, CheckBox checkBox, CustomerBean customer) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.customer = customer;
    }

    @Override
    public void onClick(View v) {
        // When the click is on the check box itself, Android has already toggled it, so
        // isChecked() gives the new state: with 2 selected, checking one more makes the title show
        // 3.
        if (checkBox.isChecked()) {
            checkBox.setChecked(true);
            customer.setCheck(true);
            adapter.activity.selectedCount = adapter.activity.selectedCount + 1;
        } else {
            checkBox.setChecked(false);
            customer.setCheck(false);
            adapter.activity.selectedCount = adapter.activity.selectedCount - 1;
        }
        adapter.activity.titleText.setText("选择顾客(" + adapter.activity.selectedCount + "人)");
    }
}
