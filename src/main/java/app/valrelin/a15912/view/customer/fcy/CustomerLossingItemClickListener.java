/*
 * Handles child clicks on CustomerLossingFragment's list rows, using the fragment's adapter and
 * context. A click on the row body opens either the customer detail screen or a private chat,
 * depending on the account's chat setting. A click on the portrait always opens the detail screen.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerBean;
import app.valrelin.a15912.sdk.rongyun.RongChatManager;
import app.valrelin.a15912.util.AccountUtils;
import app.valrelin.a15912.util.CustomerDetailNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CustomerLossingItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CustomerLossingFragment fragment;

  CustomerLossingItemClickListener(CustomerLossingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view,
      int position) {
    // The bean is looked up before the switch, so position must be a valid index into the
    // adapter's data.
    FcyCustomerBean customer = this.fragment.adapter.getItem(position);
    // Ids without a case, such as right_btn, are ignored here.
    switch (view.getId()) {
      case R.id.main_cl:
        if (AccountUtils.isChatDisabled()) {
          // Integer.valueOf throws NumberFormatException if the customer id is not a decimal
          // integer.
          CustomerDetailNavigator.startCustomerDetail(this.fragment.context, Integer.valueOf(customer.getCustomerId()), customer.getCustomerName());
        } else {
          // The chat target is the customer id with an ldy_ prefix, so id 123 becomes ldy_123.
          RongChatManager.getInstance().startPrivateChat(this.fragment.context, "ldy_" + customer.getCustomerId());
        }
        break;
      case R.id.portrait_iv:
        CustomerDetailNavigator.startCustomerDetail(this.fragment.context, Integer.valueOf(customer.getCustomerId()), customer.getCustomerName());
        break;
    }
  }
}
