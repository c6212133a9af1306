/*
 * Shows one handed-out coupon record. The code comes straight from the starting intent, while the
 * name, the customer and the contact details arrive later from the record request. onCreate sets
 * the layout through the base activity, initView wires the two icons, and loadData asks for the
 * record by its "recordId" extra. DetailCallback passes the reply to showRecord, which keeps it in
 * the record field, and every click reads that field.
 */
package app.valrelin.a15912.view.coupon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.http.HttpCallback;
import com.u1city.module.http.HttpResult;

import org.json.JSONObject;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.sdk.rongyun.RongChatManager;

/**
 * One coupon handed out (extra "recordId"): the coupon, its code and the customer who got it; the
 * stores where it can be used, and a way to contact the customer.
 */
public class VoucherDetailNewActivity extends BaseActivity implements View.OnClickListener, ContactCustomerDialog.Callback {
    /**
     * Null until the detail request succeeds; onClick ignores every tap while it is null.
     */
    private JSONObject record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_voucher_detail, 0);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.detail_code_tv)).setText(getIntent().getStringExtra("couponCode"));
        findViewById(R.id.detail_stores_iv).setOnClickListener(this);
        findViewById(R.id.detail_contact_iv).setOnClickListener(this);
    }

    @Override
    public void loadData() {
        // The "recordId" extra picks the record; the answer reaches showRecord through
        // DetailCallback.
        ApiClient.getInstance().getCouponRecordDetail(getIntent().getStringExtra("recordId"), new DetailCallback(this));
    }

    void showRecord(JSONObject record) {
        this.record = record;
        ((TextView) findViewById(R.id.detail_name_tv)).setText(record.optString("couponName"));
        ((TextView) findViewById(R.id.detail_customer_tv)).setText(record.optString("customerName"));
    }

    @Override
    public void onClick(View v) {
        if (record == null) {
            return;
        }
        if (v.getId() == R.id.detail_stores_iv) {
            startActivity(new Intent(this, ApplyStoreActivity.class).putExtra("couponId", record.optString("couponId")));
        } else {
            // The dialog reports back through onCallPhone, onSendMessage and onOnlineChat on this
            // activity.
            ContactCustomerDialog dialog = new ContactCustomerDialog(this);
            dialog.setContactCallback(this);
            dialog.setName(record.optString("customerName"), record.optInt("customerType"));
            String mobile = record.optString("mobile");
            // An empty mobile is shown as a fixed placeholder text instead of a blank.
            dialog.setPhone(StringUtils.isEmpty(mobile) ? "暂无" : mobile);
            dialog.show();
        }
    }

    @Override
    public void onCallPhone(ContactCustomerDialog dialog, String phone) {
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    @Override
    public void onSendMessage(ContactCustomerDialog dialog, String phone) {
        // The smsto scheme opens a text message addressed to the number.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone)));
    }

    @Override
    public void onOnlineChat(ContactCustomerDialog dialog) {
        // The chat target is the customer id with the fixed prefix in front of it.
        RongChatManager.getInstance().startPrivateChat(this, "ldy_" + record.optString("customerId"));
    }

    /**
     * A static nested callback that keeps its activity in a field and passes the reply's JSON
     * object to showRecord.
     */
    static class DetailCallback extends HttpCallback {
        private final VoucherDetailNewActivity activity;

        DetailCallback(VoucherDetailNewActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public void onSuccess(HttpResult result) throws Exception {
            activity.showRecord(result.getJsonObject());
        }
    }
}
