/*
 * Builds the customer-development screen from fragments: the download-share fragment always, and
 * CancelFocusFragment only when the launching intent says the shop has a public account; the one
 * bound button opens the mini-program customers.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;

/**
 * Customer development: the app download share with the guider's QR code and the SMS invitations,
 * the mini-program customers, and, when the shop has a public account (extra "haveWX" 1), who
 * unfollowed it.
 */
public class NewDownShareActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_down_share;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.toolbar), getString(R.string.cd_new_down_share_title));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_down_app, new NewDownAppFragment());
        // A missing extra reads as 0, so only an explicit 1 adds the unfollow list.
        if (getIntent().getIntExtra("haveWX", 0) == 1) {
            transaction.add(R.id.fl_cancel_focus, new CancelFocusFragment());
        }
        // Both additions go into one transaction committed once, so they appear together.
        transaction.commit();
    }

    public void onViewClicked(View view) {
        // The view is not consulted because tv_wx_small is the only view the binder routes here.
        startActivity(new Intent(this, WxSmallCustomerDetailActivity.class));
    }
}
