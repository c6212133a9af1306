/*
 * Opens a private chat, through RongChatManager, with the customer whose row is tapped in the
 * customer name list.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;
import app.valrelin.a15912.sdk.rongyun.RongChatManager;

class CustomerNameItemClickListener implements AdapterView.OnItemClickListener {
    private final CustomerNameListActivity activity;

    CustomerNameItemClickListener(CustomerNameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped position is shifted down by one before the lookup, so position 1 reads
        // adapter item 0; a null item is ignored.
        CustomerBean bean = (CustomerBean) activity.adapter.getItem(i - 1);
        if (bean != null) {
            // The chat target is the customer id prefixed with ldy_.
            RongChatManager.getInstance().startPrivateChat(activity, "ldy_" + bean.getCustomerId());
        }
    }
}
