package app.valrelin.a15912.view.customerGroup;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.model.javabean.customerGroup.RequirementBean;

/** Edits one smart-group condition: the number of days without a trade. */
public class RequirementSelectorActivity extends Activity implements View.OnClickListener {
    RequirementSelectorDialog inputDialog;
    RequirementBean requirement = new RequirementBean();
    private TextView noTradeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requirement_selector);
        noTradeView = (TextView) findViewById(R.id.tv_no_trade);
        noTradeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        inputDialog = new RequirementSelectorDialog(this);
        inputDialog.show();
    }

    /** Shows the conditions as they are now. */
    void updateRequirements() {
        noTradeView.setText(String.valueOf(requirement.getNoTradeTimes()));
    }
}
