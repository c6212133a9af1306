package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

/**
 * Sets the conditions of a smart group (extras group_name, max_vip_level): the VIP level is picked
 * from 1 to max_vip_level.
 */
public class RequirementActivity extends Activity implements View.OnClickListener,
        VipLevelPickerDialog.OnVipLevelSelectListener {
    private TextView levelView;
    private VipLevelPickerDialog levelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement);
        levelView = (TextView) findViewById(R.id.tv_vip_level);
        levelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (levelDialog == null) {
            levelDialog = new VipLevelPickerDialog(this, this);
            levelDialog.populateLevels(getIntent().getIntExtra("max_vip_level", 0));
        }
        levelDialog.show();
    }

    @Override
    public void onLevelSelected(int level) {
        levelView.setText(level + "级");
        levelDialog.dismiss();
    }
}
