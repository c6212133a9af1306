package app.valrelin.a15912.view.commission;

import app.valrelin.client.view.distribution.detailrecord.CommissionDetailRecordActivity;

/** The home page's way to the guider's commission records. */
public class NewMyCommissionActivity extends CommissionDetailRecordActivity {
}
