/*
 * Filters BlackListCustomerAddActivity's customer list as the search text changes, with all the
 * work done in afterTextChanged. Each pass rebuilds selectedCustomers from chosenCustomers, the
 * full pool filled by CustomerListCallback. It then shows either a fresh ChooseCustomerAdapter
 * over the matches or the empty-state layout.
 */
package app.valrelin.comment.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.text.StringUtils;

import java.util.ArrayList;

class BlackListSearchWatcher implements TextWatcher {
    final BlackListCustomerAddActivity activity;

    BlackListSearchWatcher(BlackListCustomerAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button is shown only while there is text to clear.
        if (!TextUtils.isEmpty(s.toString())) {
            activity.clearButton.setVisibility(View.VISIBLE);
        } else {
            activity.clearButton.setVisibility(View.GONE);
        }
        // allSelected is set for the whole pass and reset at its end, so a text change fired from
        // inside the pass is skipped instead of nesting.
        if (!activity.allSelected) {
            activity.allSelected = true;
            // This is the same list the current adapter shows, so it is emptied and refilled in
            // place.
            activity.selectedCustomers.clear();
            String all = s.toString();
            Log.i("BlackListAddActivity", activity.chosenCustomers.toString());
            for (CustomerBean customer : activity.chosenCustomers) {
                Log.i("BlackListAddActivity", customer.toString());

                // A plain case-sensitive substring match, so empty text matches everyone and
                // restores the full list. A missing field matches as empty text.
                if (StringUtils.nullToEmpty(customer.getCustomerName()).contains(all)
                        || StringUtils.nullToEmpty(customer.getNickName()).contains(all)
                        || StringUtils.nullToEmpty(customer.getMobile()).contains(all)
                        || (customer.getRemark() != null && customer.getRemark().contains(all))) {
                    activity.selectedCustomers.add(customer);
                }
            }
            if (activity.selectedCustomers.size() > 0) {
                activity.noDataLayout.setVisibility(View.GONE);
                activity.customerListView.setVisibility(View.VISIBLE);
                // customerList gets its own copy, so the next pass's clearing of selectedCustomers
                // leaves it intact.
                activity.customerList = new ArrayList<CustomerBean>(activity.selectedCustomers);
                activity.adapter = activity. new ChooseCustomerAdapter(activity, activity.selectedCustomers);
                activity.customerListView.setAdapter(activity.adapter);
            } else {
                // With empty text every customer matches, so reaching here means chosenCustomers
                // is empty; that case gets the no-customers text rather than the no-match text.
                if (StringUtils.isEmpty(s.toString())) {
                    activity.noDataText.setText("还没有任何顾客\n赶紧去邀请吧~");
                } else {
                    activity.noDataText.setText("暂无该顾客~");
                }
                activity.noDataLayout.setVisibility(View.VISIBLE);
                activity.customerListView.setVisibility(View.GONE);
            }
            activity.allSelected = false; // 搜索完成后回复字段

        }
    }
}
