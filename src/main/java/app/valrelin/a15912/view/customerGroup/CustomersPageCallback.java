/*
 * Handles a page of the guider's customers for CustomersAddActivity: the "customers" array is
 * parsed and handed to refreshList with the activity's paging state, and an error only ends the
 * refresh.
 */
package app.valrelin.a15912.view.customerGroup;

import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.List;

/** Shows one page of the guider's customers to pick from. */
class CustomersPageCallback extends HttpCallback {
    private final CustomersAddActivity activity;

    CustomersPageCallback(CustomersAddActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        // The list is read from the "customers" key, unlike the "customerList" key used by
        // CustomerListCallback.
        List<CustomerBean> list = JsonHelper.getInstance().fromJsonList(result.getString("customers"), CustomerBean.class);
        // isPaging() picks between replacing and appending, since loadData keeps no refresh flag.
        activity.refreshList(list, result.getTotal(), activity.isPaging());
    }

    @Override
    public void onError(int statusCode) {
        // The loaded rows stay; only the pull-to-refresh state ends.
        activity.refreshView.onRefreshComplete();
    }
}
