/*
 * Shows a viewer's card inside a live, from which the viewer can be kicked out. The constructor
 * sets the layout, binds the views, and at once requests the viewer's info from ApiClient, passing
 * the current guider id as text and leaving the reply to CustomerInfoLoadCallback. Close and
 * kick-out taps both dismiss the card, and kick-out then opens CheckKickOutDialog for the same
 * live and viewer.
 */
package app.valrelin.a15912.view.liveShow;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.u1city.androidframe.common.text.StringUtils;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import butterknife.ButterKnife;

/**
 * A viewer's card in a live: avatar, name and remark, SVIP mark or VIP level, spend this month and
 * in all, order count, sex. The viewer can be kicked out of the live from here.
 */
public class CustomerInfoDialog extends Dialog {
    final Activity activity;
    final String liveId;
    final int customerId;
    ImageView customerHeaderLogoIv;
    ImageView customerSexIv;
    TextView customerNickRemarkTv;
    TextView customerLevelTv;
    TextView monthConsumerMoneyTv;
    TextView totalConsumerMoneyTv;
    TextView totalOrderNumTv;
    View liveBlackVip;

    /** Loads the viewer's card at once. */
    public CustomerInfoDialog(Activity activity, String liveId, int customerId) {
        super(activity);
        this.activity = activity;
        this.liveId = liveId;
        this.customerId = customerId;
        setContentView(R.layout.dialog_live_customer_info);
        // Must come after setContentView, since binding looks up views in that layout.
        ButterKnife.bind(this);
        ApiClient.getInstance().getCustomerInfo(customerId, new CustomerInfoLoadCallback(this, activity, true, false),
                String.valueOf(AppConfig.GuiderInfo.getGuiderId()));
    }

    /** The nick (or the mobile when there is none), with the remark in brackets after it. */
    CharSequence formatNickRemark(String nick, String mobile, String remark) {
        // For example, nick "star" with remark "regular" gives "star(regular)"; an empty nick
        // falls back to the mobile.
        String name = StringUtils.isEmpty(nick) ? StringUtils.nullToEmpty(mobile) : nick;
        return StringUtils.isEmpty(remark) ? name : name + "(" + remark + ")";
    }

    void onViewClicked(View view) {
        // Dismissed first, so the card is closed before any confirm dialog appears.
        dismiss();
        if (view.getId() == R.id.tv_kick_out) {
            new CheckKickOutDialog(activity, liveId, customerId).show();
        }
    }
}
