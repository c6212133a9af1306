/*
 * Handles the edit and delete icons on invitation list rows; each icon carries its BaseBean as the
 * view tag. Edit stores the current number in editingMobile and opens the edit dialog. Delete, for
 * a bean with a non-zero id, first clears the number from the phone-book picks and from the
 * app-wide selection map. It then removes the number from addedMobiles and mobileList and
 * refreshes the count and the list.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.BaseBean;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import java.util.HashMap;

class InvitationMobileClickListener implements View.OnClickListener {
    final CustomerInvitationActivity activity;

    InvitationMobileClickListener(CustomerInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseBean bean = (BaseBean) v.getTag();
        if (bean != null) {
            switch (v.getId()) {
                case R.id.iv_mobile_edit:
                    // Set before the dialog opens, so the confirm and dismiss listeners know which
                    // number to restore.
                    activity.editingMobile = bean.getContent();
                    activity.showEditMobileDialog(bean);
                    break;
                case R.id.iv_mobile_del:
                    // Rows with id 0 skip both the contactMobiles cleanup and the selection-map
                    // cleanup.
                    if (bean.getId() != 0) {
                        //从通讯录中添加的人要在删除的时候 删除已选的标记
                        if (activity.contactMobiles.indexOf(bean) != -1) {
                            activity.contactMobiles.remove(bean);
                            activity.addedMobiles.remove(bean.getContent());
                        }
                        HashMap<String, CustomerBean> customerHashMap = App.getInstance().getSelectedCustomerMap();
                        if (customerHashMap.get(bean.getContent()) != null) {
                            customerHashMap.remove(bean.getContent());
                        }
                    }
                    // Runs for every row, so a typed number can be added again after it is
                    // deleted.
                    activity.addedMobiles.remove(bean.getContent());
                    activity.mobileList.remove(bean);
                    activity.updateMobileCount();
                    activity.mobileAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
