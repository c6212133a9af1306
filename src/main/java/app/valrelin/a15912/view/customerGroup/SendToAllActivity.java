/*
 * Takes the message text and decides where the recipient ids come from. With customerIds in the
 * intent it sends at once. Without them it first asks the server for the customers with the tags,
 * and RecipientsCallback feeds that result back into send. send posts the text message and leaves
 * SendTextCallback to report the result and close the screen.
 */
package app.valrelin.a15912.view.customerGroup;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.common.toast.ToastUtil;
import com.u1city.module.base.BaseActivity;

/**
 * A text message to many customers (extras tagIds, customerIds, count): to the customer ids given,
 * else to the first count customers with the tags, as their list showed them.
 */
public class SendToAllActivity extends BaseActivity implements View.OnClickListener {
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initContentView(savedInstanceState, R.layout.activity_send_to_all, R.layout.title_default);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("群发消息");
        findViewById(R.id.ibt_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_count)).setText("发送给" + getIntent().getIntExtra("count", 0) + "位顾客");
        contentEdit = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_send).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ibt_back) {
            goBack();
            return;
        }
        String content = contentEdit.getText().toString().trim();
        String customerIds = getIntent().getStringExtra("customerIds");
        // The text is checked before the recipients, so a blank message never starts a server
        // lookup.
        if (content.length() == 0) {
            ToastUtil.show(this, "请输入消息内容");
        } else if (StringUtils.isEmpty(customerIds)) {
            // Asks for page 1 with the page size equal to count, so exactly the number shown is
            // fetched. For example, count 25 fetches the first 25 tagged customers.
            ApiClient.getInstance().getCustomersByTags(AppConfig.GuiderInfo.getGuiderId(), getIntent().getStringExtra("tagIds"),
                    1, getIntent().getIntExtra("count", 0), new RecipientsCallback(this, content));
        } else {
            send(content, customerIds);
        }
    }

    /** Sends the text as an IM message to the customers (ids joined by ","). */
    void send(String content, String customerIds) {
        // Both paths end here. An empty id string stops before any request is made, whether it
        // came from the intent or from the tag lookup.
        if (customerIds.length() == 0) {
            ToastUtil.show(this, "当前没有顾客");
            return;
        }
        ApiClient.getInstance().sendMessage(content, "", "", "RC:TxtMsg", customerIds, "", 0, new SendTextCallback(this));
    }
}
