/*
 * Picks the history list or the hand-out list by the boolean "history" extra. It copies every
 * intent extra into the fragment's arguments and puts that fragment into the container of the
 * layout.
 */
package app.valrelin.a15912.view.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

/**
 * Hosts the coupons to hand out, or with the extra "history" the coupons handed out. The extras
 * "customerId" (a customer's page, else "") and "VOUCHER_LIST_TYPE" (0 guide station, 1
 * customers) go on to the list.
 */
public class VouchersActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fcy_container;
    }

    @Override
    protected void initData() {
        Fragment list = getIntent().getBooleanExtra("history", false) ? new VouchersListHisFragment() : new VouchersListFragment();
        Bundle args = new Bundle();
        // getExtras is null when the intent has none; the list then gets an empty bundle and uses
        // its own defaults for customerId and the list type.
        if (getIntent().getExtras() != null) {
            args.putAll(getIntent().getExtras());
        }
        list.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, list).commit();
    }
}
