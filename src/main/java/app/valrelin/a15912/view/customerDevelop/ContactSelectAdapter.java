/*
 * Binds each contact row to its name, phone, a registered mark and a checkbox. Tick state is read
 * from the selected-customer map, keyed by phone. Every box shares ContactCheckChangeListener,
 * which finds its row through the tag_position tag. updateRegisterState rebuilds the set of
 * registered phones from a server reply and redraws, which disables those boxes.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.model.javabean.customerDevelop.MobileIsRegisterBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Phone-book contacts to tick. Ticked ones are in the app's selected map by phone; registered
 * customers are marked and can't be ticked.
 */
public class ContactSelectAdapter extends BaseAdapter {
    final List<CustomerBean> customers;
    /**
     * Taken once from App at construction. The ticks shown follow this map's keys, which are phone
     * numbers.
     */
    final HashMap<String, CustomerBean> selectedCustomers = App.getInstance().getSelectedCustomerMap();
    final TextView tvAddContacts;
    /**
     * Phones that the last updateRegisterState reported with isRegister 1. Rows are matched to
     * them by exact string equality of the phone.
     */
    private final Set<String> registered = new HashSet<String>();
    private final ContactCheckChangeListener checkListener = new ContactCheckChangeListener(this);
    private final LayoutInflater inflater;

    ContactSelectAdapter(Context context, List<CustomerBean> customers, TextView tvAddContacts) {
        this.inflater = LayoutInflater.from(context);
        this.customers = customers;
        this.tvAddContacts = tvAddContacts;
        // The label counts the picks already in the map when the list is built.
        tvAddContacts.setText("添加通讯录号码（" + selectedCustomers.size() + "人）");
    }

    @Override
    public int getCount() {
        return customers.size();
    }

    @Override
    public CustomerBean getItem(int position) {
        return customers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(R.layout.item_contact_select, parent, false);
        CustomerBean bean = customers.get(position);
        ((TextView) row.findViewById(R.id.tv_name)).setText(bean.getNickName());
        ((TextView) row.findViewById(R.id.tv_phone)).setText(bean.getPhone());
        boolean isRegistered = registered.contains(bean.getPhone());
        row.findViewById(R.id.tv_registered).setVisibility(isRegistered ? View.VISIBLE : View.GONE);
        CheckBox box = (CheckBox) row.findViewById(R.id.cb_contact);
        // The listener is removed before setChecked, so restoring a recycled row's tick doesn't
        // fire checkListener for a row the user never touched.
        box.setOnCheckedChangeListener(null);
        // The position lets the one shared listener find which contact a box belongs to.
        box.setTag(R.id.tag_position, position);
        box.setChecked(selectedCustomers.containsKey(bean.getPhone()));
        // Registered contacts can't be ticked, but a tick already in the map still shows.
        box.setEnabled(!isRegistered);
        box.setOnCheckedChangeListener(checkListener);
        return row;
    }

    void updateRegisterState(List<MobileIsRegisterBean> list) {
        registered.clear();
        for (MobileIsRegisterBean bean : list) {
            // Any value other than 1 counts as not registered.
            if (bean.getIsRegister() == 1) {
                registered.add(bean.getMobile());
            }
        }
        notifyDataSetChanged();
    }
}
