/*
 * Reuses the customer name list screen with its own title and data source.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.view.customerGroup.CustomerListCallback;
import app.valrelin.a15912.view.customerGroup.CustomerNameListActivity;

/** Today's new customers, opened from the home's count of them: the guider's customers registered today. */
public class NewMemberListActivity extends CustomerNameListActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText("今日新增顾客");
        // The right-hand button and the send-all icon are hidden for this list.
        findViewById(R.id.tv_rightBtn).setVisibility(View.GONE);
        findViewById(R.id.iv_send_all).setVisibility(View.GONE);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // isRefresh is stored before the request, so it is already set when CustomerListCallback
        // handles the response. The page index and size come from the base list.
        this.isRefresh = isRefresh;
        ApiClient.getInstance().getNewCustomers(getPageIndex(), getPageSize(), new CustomerListCallback(this, this));
    }
}
