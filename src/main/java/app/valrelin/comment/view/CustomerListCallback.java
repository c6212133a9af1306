/*
 * Fills BlackListCustomerAddActivity with the customer list from the server. The customers get
 * pinyin initials and are sorted. The result is then stored three ways: customerList over the
 * sorted array, selectedCustomers as the list the adapter shows, and chosenCustomers as the pool
 * BlackListSearchWatcher filters. An empty result shows the empty-state layout instead.
 */
package app.valrelin.comment.view;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.util.PinyinComparator;
import app.valrelin.a15912.model.result.CustomerListResponse;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.androidframe.customView.alphabeticalList.Pinyin4jUtil;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.Arrays;

class CustomerListCallback extends HttpCallback {
    final BlackListCustomerAddActivity activity;

    CustomerListCallback(BlackListCustomerAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        CustomerListResponse customerResponse = new CustomerListResponse(response);
        // The trimmed search text only picks the empty-state message; it does not filter this
        // response.
        final String all = activity.searchEdit.getText().toString().trim();
        if (customerResponse.getCount() > 0) {
            activity.findViewById(R.id.tv_rightBtn).setVisibility(View.VISIBLE);// 显示选取按钮
            activity.noDataLayout.setVisibility(View.GONE);
            activity.customerListView.setVisibility(View.VISIBLE);

            // 设置客户列表数据
            activity.customers = customerResponse.getCustomers();
            //为名字添加拼音首字母
            for (CustomerBean customer : activity.customers) {
                // Only the first pinyin letter is kept, uppercased, as the sort key; a customer
                // without a name sorts under "#".
                customer.setNamePy((Pinyin4jUtil.getPinyin(customer.getCustomerName()) + "#").substring(0, 1).toUpperCase());
            }
            Log.i("顾客数量", activity.customers.length + " ; " + activity.customers.toString());
            // Sorting runs after every key is set; for example, a pinyin of "zhang" becomes
            // "zhang#" and then the key "Z".
            Arrays.sort(activity.customers, new PinyinComparator());
            // Arrays.asList gives a fixed-size view backed by the sorted array, so it keeps the
            // sort order and cannot be added to.
            activity.customerList = Arrays.asList(activity.customers);
            Log.i("字典排序:", activity.customerList.size() + "");

            // A separate ArrayList, because the search watcher clears and refills this list.
            activity.selectedCustomers = new ArrayList<>(activity.customerList);
            // addAll appends, so whatever chosenCustomers already held stays alongside this
            // response.
            activity.chosenCustomers.addAll(activity.selectedCustomers);
            activity.adapter = activity. new ChooseCustomerAdapter(activity, activity.selectedCustomers);
            activity.customerListView.setAdapter(activity.adapter);
        } else {
            // The right-hand select button is not touched on this path, so it keeps its earlier
            // visibility.
            if (StringUtils.isEmpty(all)) {
                activity.noDataText.setText("还没有任何顾客\n赶紧去邀请吧~");
            } else {
                activity.noDataText.setText("暂无该顾客~");
            }
            activity.noDataLayout.setVisibility(View.VISIBLE);
            activity.customerListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(int statusCode) {
        ToastUtil.showError(activity);
    }


}
