/*
 * Keeps the contact picker's selection map in step with its check boxes. On each toggle it reads
 * the row position from the button's tag and adds or removes that customer, keyed by the phone
 * number with spaces stripped. It then records the checked flag on the bean, redraws the list and
 * refreshes the button label with the selection count.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.widget.CompoundButton;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

class ContactCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final ContactSelectAdapter adapter;

    ContactCheckChangeListener(ContactSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The adapter's binding code must set the tag under tag_position; a missing tag fails when
        // it is unboxed to int.
        int position = (int) buttonView.getTag(R.id.tag_position);
        CustomerBean bean = adapter.customers.get(position);
        if (isChecked) {
            if (adapter.selectedCustomers.get(bean.getPhone()) == null) {
                adapter.selectedCustomers.put(bean.getPhone().replace(" ", ""), bean);
            }
        } else {
            if (adapter.selectedCustomers.get(bean.getPhone().replace(" ", "")) != null) {
                adapter.selectedCustomers.remove(bean.getPhone().replace(" ", ""));
            }
        }
        bean.setCheck(isChecked);
        adapter.notifyDataSetChanged();
        // The label shows the current map size, so three picks put 3 inside the brackets.
        adapter.tvAddContacts.setText("添加通讯录号码（" + adapter.selectedCustomers.size() + "人）");
    }
}
