/*
 * Parses a page of send records from the "recordList" field. It passes them, with the total count
 * and the activity's isRefresh flag, to onLoadDataSuccess. On a network error it only ends the
 * pull-to-refresh animation, leaving the current rows in place.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15912.model.javabean.customerDevelop.SendSMSRecordBean;

import com.u1city.androidframe.utils.json.JsonHelper;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.List;

class SendRecordListCallback extends HttpCallback {
    private final SMSendListActivity activity;

    SendRecordListCallback(SMSendListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(HttpResult t) throws Exception {
        List<SendSMSRecordBean> items = JsonHelper.getInstance().fromJsonList(
                t.getString("recordList"), SendSMSRecordBean.class);
        // isRefresh is read when the reply arrives, not when the request was made, so a change in
        // between alters how this page is applied.
        activity.onLoadDataSuccess(items, t.getTotal(), activity.isRefresh);
    }

    @Override
    public void onError(int statusCode) {
        ((PullToRefreshListView) activity.listView).onRefreshComplete();
    }
}
