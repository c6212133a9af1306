/*
 * Sends a new remark through the customer presenter and uses only showSaveResult from the View2
 * contract; the other callbacks are empty.
 */
package app.valrelin.view.customer;

import android.view.View;
import android.widget.EditText;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.u1city.androidframe.framework.mvp.base.MvpPresenter;

/**
 * Writes a new remark on a customer; closes once it is saved.
 */
public class RemarkEditActivity extends BaseActivity implements CustomerContract.View2, View.OnClickListener {
    private CustomerPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remark_edit;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        // The save view is the only control wired here; its taps reach onClick.
        findViewById(R.id.remark_edit_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both the customerId extra and the typed text are read at the moment of the tap, and the
        // text goes as typed, even when empty.
        presenter.updateCustomerRemark(getIntent().getStringExtra("customerId"),
                ((EditText) findViewById(R.id.remark_edit_input)).getText().toString());
    }

    @Override
    public void showSaveResult(int result) {
        // The page closes for any result value; result itself is not read.
        finish();
    }

    @Override
    public void showCustomerInfo(CustomerInfoBean customerInfo) {
    }

    @Override
    public void showTags(NewCustomerTagBean tagBean) {
    }

    @Override
    public void onTagsAdded(int result) {
    }

    @Override
    public void onSaved(int result) {
    }
}
