/*
 * Turns a page of tagged customers into the list of a CustomerNameListActivity: on success the
 * "customerList" array goes to refreshList and the activity's customerList is reset to everything
 * loaded, and the empty image and note show only when that list is empty; an error only stops the
 * refresh spinner.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import java.util.List;

/** Shows one page of the customers that have the tags; the empty note when there are none. */
public class CustomerListCallback extends HttpCallback {
    private final CustomerNameListActivity activity;

    public CustomerListCallback(CustomerNameListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult result) throws Exception {
        List<CustomerBean> list = JsonHelper.getInstance().fromJsonList(result.getString("customerList"), CustomerBean.class);
        // The activity's isRefresh, set by loadData before the request, decides whether this page
        // replaces or extends the rows.
        activity.refreshList(list, result.getTotal(), activity.isRefresh);
        // Taken from the adapter after refreshList, so it holds every loaded row, not just this
        // page.
        activity.customerList = activity.adapter.getData();
        int empty = activity.customerList.isEmpty() ? View.VISIBLE : View.GONE;
        activity.findViewById(R.id.image_nogoods).setVisibility(empty);
        activity.findViewById(R.id.textNoneData).setVisibility(empty);
    }

    @Override
    public void onError(int statusCode) {
        // On error the rows stay as they were; only the pull-to-refresh state ends.
        activity.refreshView.onRefreshComplete();
    }
}
