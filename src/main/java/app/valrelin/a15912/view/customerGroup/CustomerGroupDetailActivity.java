/*
 * Shows one group's customers on the CustomerNameListActivity screen: the inherited right button
 * and send-all row are hidden, and each page is fetched by the intent's groupId and handed to
 * GroupCustomersCallback.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;

/** A customer group's page (extra groupId): the group's name over its customers. */
public class CustomerGroupDetailActivity extends CustomerNameListActivity {

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.tv_rightBtn).setVisibility(View.GONE);
        sendAllView.setVisibility(View.GONE);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // CustomerListCallback reads this flag to decide whether the page replaces or extends the
        // list.
        this.isRefresh = isRefresh;
        ApiClient.getInstance().getGroupCustomers(getIntent().getStringExtra("groupId"), getPageIndex(), getPageSize(),
                new GroupCustomersCallback(this));
    }
}
