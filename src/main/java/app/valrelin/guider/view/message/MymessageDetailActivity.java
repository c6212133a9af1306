/*
 * Looks up its views, reads isFromPush, and wires the close and back buttons. Then it requests the
 * message detail by id. The answer goes to a DetailCallback, which is given this activity both as
 * its context and as its target.
 */
package app.valrelin.guider.view.message;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;

/**
 * One message between the guider and the shop: the guider's advice and the shop's reply. Extras:
 * "messageId", and "isFromPush" when a notification opened it.
 */
public class MymessageDetailActivity extends AppCompatActivity {
    /**
     * Found in onCreate before the request starts, so they all exist by the time the answer
     * arrives.
     */
    TextView adviseContentTv, contentTv, replyContentTv, adviseTimeTv, timeTv;
    View msgContentLayout, replyLayout;
    /**
     * False unless the opening intent set the extra.
     */
    boolean isFromPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymessage_detail);
        adviseContentTv = (TextView) findViewById(R.id.advise_content_tv);
        contentTv = (TextView) findViewById(R.id.content_tv);
        replyContentTv = (TextView) findViewById(R.id.reply_content_tv);
        adviseTimeTv = (TextView) findViewById(R.id.advise_time_tv);
        timeTv = (TextView) findViewById(R.id.time_tv);
        msgContentLayout = findViewById(R.id.msg_content_layout);
        replyLayout = findViewById(R.id.reply_layout);
        isFromPush = getIntent().getBooleanExtra("isFromPush", false);
        findViewById(R.id.detail_close).setOnClickListener(new DetailCloseClickListener(this));
        findViewById(R.id.detail_back).setOnClickListener(new DetailBackClickListener(this));
        // A missing messageId extra passes null to the request.
        ApiClient.getInstance().getGuiderMessageDetail(getIntent().getStringExtra("messageId"), new DetailCallback(this, this));
    }

    void closePage() {
        finish();
    }
}
