/*
 * Applies one page of customer groups from the server to CustomerGroupActivity's list state. The
 * response's groupList JSON is parsed into beans, and the activity's isRefresh flag decides
 * whether the page replaces the list under a new adapter or is appended to the list already shown.
 * An empty first page switches the screen to the empty-state layout. The pull-to-refresh list is
 * told that its refresh has ended on an error, on an empty first page and on a refreshed page.
 */
package app.valrelin.a15912.view.customerGroup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpResult;
import com.u1city.module.http.HttpCallback;

import java.util.List;

class GroupListCallback extends HttpCallback {
    final CustomerGroupActivity activity;

    GroupListCallback(CustomerGroupActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onError(int errorCode) {
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onSuccess(HttpResult response) throws Exception {
        List<CustomerGroupBean> list = JsonHelper.getInstance().fromJsonList(response.getString("groupList"), CustomerGroupBean.class);

        // An empty first page shows the empty state, hides the list and returns before totalGroups
        // is set. An empty later page leaves the groups already shown.
        if (list.size() == 0 && activity.isRefresh) {
            activity.listView.onRefreshComplete();
            activity.noDataLayout.setVisibility(View.VISIBLE);
            ((ImageView) activity.findViewById(R.id.image_nogoods)).setImageResource(R.drawable.emty_image_message);
            ((TextView) activity.findViewById(R.id.textNoneData)).setText("暂无顾客分组，快去创建一个顾客分组吧！");

            // The create-group button is shown only when the screen was opened with a fromMark
            // other than the default.
            if (activity.fromMark != CustomerGroupActivity.fromMarkDefault) {
                Button btnCustom = (Button) activity.findViewById(R.id.btnCustomOper);
                btnCustom.setVisibility(View.VISIBLE);
                btnCustom.setText("创建分组");
                // The listener keeps this callback so that it can reach the activity's popup state
                // when tapped.
                btnCustom.setOnClickListener(new CreateGroupClickListener(this));
            }
            activity.listView.setVisibility(View.GONE);
            return;
        } else {
            // Any non-empty page, and any empty later page, hides the empty layout and shows the
            // list again.
            activity.noDataLayout.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
        }

        // totalGroups takes the total reported by the response.
        activity.totalGroups = response.getTotal();
        if (activity.isRefresh) {
            // The old list is cleared before the field is pointed at the parsed list, so a new
            // GroupAdapter is needed to bind the list that the field now holds.
            activity.groupList.clear();
            activity.groupList = list;
            activity.adapter = activity.new GroupAdapter(activity,
                    R.layout.item_customer_group, activity.groupList);
            activity.listView.setAdapter(activity.adapter);
            //刷新状态
            activity.listView.onRefreshComplete();

        } else {
            // Appending relies on the current adapter being built over this same groupList;
            // otherwise notifyDataSetChanged would not show the new rows.
            activity.groupList.addAll(list);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
