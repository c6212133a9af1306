/*
 * Lets the guider pick customers for a new group. Pages of customers load through
 * CustomersPageCallback into a multiple-choice list; a tap toggles the flag on the row's bean, and
 * the done button gathers the flagged beans and asks the server to create a group named by the
 * "group_name" extra, with GroupCreatedCallback closing the screen on success. The back button
 * leaves without creating anything.
 */
package app.valrelin.a15912.view.customerGroup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.base.BaseListActivity;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the customers of a new custom group (extra group_name) from the guider's customers; done
 * makes the group of the picked ones.
 */
public class CustomersAddActivity extends BaseListActivity<PullToRefreshListView> implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The second layout is the title bar whose back button, title and right button initView
        // sets up.
        super.initContentView(savedInstanceState, R.layout.activity_customers_add, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("选择顾客");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        TextView rightBtn = (TextView) findViewById(R.id.tv_rightBtn);
        // The right button is the done button and reads "Done".
        rightBtn.setText("完成");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(this);
        ((ListView) refreshView.getRefreshableView()).setOnItemClickListener(this);
        initList();
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // The refresh flag is not passed on; CustomersPageCallback asks isPaging() instead.
        ApiClient.getInstance().getCustomerList(getPageIndex(), getPageSize(), new CustomersPageCallback(this));
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_multiple_choice has a CheckedTextView as its root, which the cast
            // below relies on.
            convertView = LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        CustomerBean customer = (CustomerBean) adapter.getData().get(position);
        CheckedTextView name = (CheckedTextView) convertView;
        // The guider's remark wins when it is not empty; otherwise the nickname is shown.
        name.setText(StringUtils.isEmpty(customer.getRemark()) ? customer.getNickName() : customer.getRemark());
        // The check mark comes from the bean, so a recycled row shows the right state.
        name.setChecked(customer.isCheck());
        return convertView;
    }

    /** A tap picks the customer, or unpicks a picked one. */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CustomerBean customer = (CustomerBean) parent.getItemAtPosition(position);
        // A position with no item is ignored.
        if (customer != null) {
            // The pick is stored on the bean itself, so it survives scrolling and is what the done
            // button reads.
            customer.setCheck(!customer.isCheck());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Any click other than back is taken as the done button.
        if (v.getId() == R.id.ibt_back) {
            goBack();
            return;
        }
        List<CustomerBean> picked = new ArrayList<CustomerBean>();
        // Only beans already loaded into the adapter can be picked.
        for (Object o : adapter.getData()) {
            if (((CustomerBean) o).isCheck()) {
                picked.add((CustomerBean) o);
            }
        }
        if (picked.isEmpty()) {
            // The toast reads "Please choose a customer!" and no request is sent.
            ToastUtil.show(this, "请选择一个顾客！");
            return;
        }
        ApiClient.getInstance().createGroupByCustomers(getIntent().getStringExtra("group_name"),
                CustomerNameListActivity.joinCustomerIds(picked), new GroupCreatedCallback(this));
    }
}
