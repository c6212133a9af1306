/*
 * Hosts the lost-customer list in its container and asks CustomerListPresenter for the loss count
 * and the total. The presenter answers through showCounts. The list and tag callbacks of the
 * shared view contract stay empty because the fragment loads its own pages. The info icon opens a
 * help dialog that is built once and then reused.
 */
package app.valrelin.a15912.view.customer.fcy;

import android.app.Dialog;
import android.widget.TextView;

import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.FcyCustomerListBean;

/**
 * The lost customers: their count against all customers, what losing means, and their list.
 */
public class CustomerLossingActivity extends BaseActivity implements CustomerListContract.CustomerListView {
    TextView lossCountTv;
    TextView totalCountTv;
    Dialog dialog;
    private CustomerListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_lossing;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerListPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        // The fragment makes its own requests; this activity asks only for the counts.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CustomerLossingFragment()).commit();
        presenter.loadLossCount();
    }

    /** Tells what a lost customer is. */
    void onViewClicked() {
        // Built on the first tap and kept, so later taps show the same dialog.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_lossing);
            dialog.findViewById(R.id.lossing_close_btn).setOnClickListener(new LossingDismissClickListener(this));
        }
        dialog.show();
    }

    @Override
    public void showCounts(int lossCounts, int totalCounts) {
        // String.valueOf matters here: setText with a bare int would read the number as a resource
        // id.
        lossCountTv.setText(String.valueOf(lossCounts));
        totalCountTv.setText(String.valueOf(totalCounts));
    }

    @Override
    public void showCustomerList(FcyCustomerListBean dataBean, boolean isFirstPage) {
    }

    @Override
    public void showTagResult(int tagId, int position) {
    }
}
