/*
 * Collects the two smart-group conditions into one RequirementBean and, on confirm, asks the
 * server to create the group with them. The level comes from VipLevelPickerDialog through
 * onLevelSelected. The no-trade days come from RequirementSelectorDialog, whose ok listener is
 * given this activity, and updateRequirements redraws the days label from the bean. Any click that
 * is not one of the two labels counts as confirm.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.model.javabean.customerGroup.RequirementBean;

/**
 * Sets the conditions of a smart group (extras group_name, max_vip_level): the VIP level, picked
 * from 1 to max_vip_level, and the number of days without a trade. Confirm makes the group.
 */
public class RequirementSelectorActivity extends Activity implements View.OnClickListener,
        VipLevelPickerDialog.OnVipLevelSelectListener {
    /**
     * Replaced by a new dialog on every tap of the no-trade label, so it always points at the
     * latest one.
     */
    RequirementSelectorDialog inputDialog;
    /**
     * Holds the conditions picked so far. Confirm sends whatever it holds, even a condition that
     * was never picked.
     */
    RequirementBean requirement = new RequirementBean();
    private TextView noTradeView;
    private TextView levelView;
    private VipLevelPickerDialog levelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement_selector);
        levelView = (TextView) findViewById(R.id.tv_vip_level);
        levelView.setOnClickListener(this);
        noTradeView = (TextView) findViewById(R.id.tv_no_trade);
        noTradeView.setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_vip_level) {
            // The level dialog is built once and kept, so its levels are filled from max_vip_level
            // only on first open. An absent extra passes 0.
            if (levelDialog == null) {
                levelDialog = new VipLevelPickerDialog(this, this);
                levelDialog.populateLevels(getIntent().getIntExtra("max_vip_level", 0));
            }
            levelDialog.show();
        } else if (v.getId() == R.id.tv_no_trade) {
            inputDialog = new RequirementSelectorDialog(this);
            inputDialog.show();
        } else {
            // group_name is read from the launching intent at tap time, and GroupCreatedCallback
            // receives the outcome.
            ApiClient.getInstance().createGroupByRequirement(getIntent().getStringExtra("group_name"),
                    requirement.getVipLevel(), requirement.getNoTradeTimes(), new GroupCreatedCallback(this));
        }
    }

    @Override
    public void onLevelSelected(int level) {
        requirement.setVipLevel(level);
        levelView.setText(level + "级");
        levelDialog.dismiss();
    }

    /** Shows the days without a trade as they are now. */
    void updateRequirements() {
        noTradeView.setText(String.valueOf(requirement.getNoTradeTimes()));
    }
}
