/*
 * Points screen, opened from the customer page's points row with a customerId extra. Its back view
 * gets a listener given this activity, which can close the page through finishPage.
 */
package app.valrelin.view.customer;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

/**
 * The customer's points page.
 */
public class CustomerIntegralActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_integral;
    }

    @Override
    protected void initData() {
        findViewById(R.id.integral_back).setOnClickListener(new IntegralBackClickListener(this));
    }

    void finishPage() {
        finish();
    }
}
