/*
 * Lists the numbers invited by SMS, page by page, through BaseListActivity: loadData records the
 * refresh flag and asks ApiClient for a page, and onLoadDataSuccess hands the rows and total to
 * refreshList. Each row shows the number, the send time and whether it has registered, and gets
 * its own click listener. The send button texts every loaded unregistered number from the device
 * again and then reports the list to the server.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customerDevelop.SendSMSRecordBean;

import com.u1city.module.base.BaseListActivity;
import com.u1city.module.pulltorefresh.PullToRefreshBase;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

import java.util.List;

/**
 * The numbers invited by SMS, page by page, each with whether it has registered since. An
 * unregistered number can be called, and all of them invited again.
 */
public class SMSendListActivity extends BaseListActivity<PullToRefreshListView> {
    /**
     * Kept from the latest loadData, for the page callback to read.
     */
    boolean isRefresh;
    /**
     * Another reference to the base class's refreshView, set in initView.
     */
    PullToRefreshBase listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_sms_send_list, 0);
    }

    @Override
    public void initView() {
        super.initView();
        // Set before initList, so it is ready once the list is built.
        listView = refreshView;
        initList();
        findViewById(R.id.tv_send).setOnClickListener(new SendButtonClickListener(this));
    }

    @Override
    protected void loadData(boolean refresh) {
        isRefresh = refresh;
        // getPageIndex and getPageSize come from BaseListActivity's paging.
        ApiClient.getInstance().getSmsSendRecords(getPageIndex(), getPageSize(), new SendRecordListCallback(this, this));
    }

    void onLoadDataSuccess(List<SendSMSRecordBean> items, int total, boolean refresh) {
        // refresh picks between replacing the rows and appending a page.
        refreshList(items, total, refresh);
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; only a new row is inflated.
        View row = convertView != null ? convertView
                : getLayoutInflater().inflate(R.layout.item_sms_record, parent, false);
        SendSMSRecordBean bean = (SendSMSRecordBean) adapter.getItem(position);
        ((TextView) row.findViewById(R.id.tv_mobile)).setText(bean.getMobile());
        ((TextView) row.findViewById(R.id.tv_time)).setText(bean.getSendTime());
        ((TextView) row.findViewById(R.id.tv_state)).setText(bean.getIsRegister() == 1 ? R.string.cd_registered : R.string.cd_unregistered);
        // Each bind gives the row a fresh listener that holds this row's bean.
        row.setOnClickListener(new SendRecordClickListener(this, bean));
        return row;
    }

    void toCall(String mobile) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    /** Texts the invitation again to every listed number that has not registered, and records it. */
    void onSendButtonClick() {
        StringBuilder mobiles = new StringBuilder();
        // Only rows already loaded into the adapter are covered, not pages still on the server.
        for (Object item : adapter.getData()) {
            SendSMSRecordBean bean = (SendSMSRecordBean) item;
            // Strictly 0: a row holding some other value shows as unregistered but is not texted.
            if (bean.getIsRegister() == 0) {
                // SmsManager sends from the device itself, which needs the SEND_SMS permission.
                SmsManager.getDefault().sendTextMessage(bean.getMobile(), null, getString(R.string.cd_invitation_sms), null, null);
                // The comma goes only between numbers: "a" then "b" builds "a,b".
                mobiles.append(mobiles.length() == 0 ? "" : ",").append(bean.getMobile());
            }
        }
        // If nobody was texted, nothing is reported to the server.
        if (mobiles.length() > 0) {
            ApiClient.getInstance().sendInvitationSms(mobiles.toString(), new SendResultCallback(this, this));
        }
    }
}
