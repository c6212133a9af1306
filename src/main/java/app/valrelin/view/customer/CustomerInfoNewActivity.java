/*
 * Shows one customer from presenter.loadCustomerInfo and keeps that view current. It loads in
 * initData, again in onRestart when the user returns from a screen it opened, and again after
 * onSaved. The remark field can be edited, then either submitted or reset to the last loaded value
 * held in savedRemark. Clicks on the tags label, tag edit, remarks, new remark, submit, cancel and
 * refresh views go to small listener classes given this activity; clicks on the name and points
 * views go to onClick.
 */
package app.valrelin.view.customer;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoBean;
import app.valrelin.a15912.model.javabean.customer.NewCustomerTagBean;

import com.jakewharton.rxbinding.view.RxView;
import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.framework.mvp.base.MvpPresenter;
import com.u1city.androidframe.view.flowlayout.FlowLayout;

/**
 * One customer: name, mobile, tags and remark, with the remark editable in place. Leads to the
 * tag editor, the remark history, a new remark, the profile form and the points screen; shows
 * the customer again when the user comes back.
 */
public class CustomerInfoNewActivity extends BaseActivity implements CustomerContract.View2, View.OnClickListener {
    String customerId;
    private CustomerPresenter presenter;
    private TextView nameTv;
    private TextView mobileTv;
    private EditText remarkEt;
    /**
     * Set only by showCustomerInfo, so a cancel before the first load restores null, which the
     * EditText shows as empty.
     */
    private String savedRemark;
    /**
     * Created with the activity and attached to the tags flow layout in initData; showCustomerInfo
     * refills its data list.
     */
    private final CustomerInfoTagAdapter tagAdapter = new CustomerInfoTagAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_info_new;
    }

    @Override
    public MvpPresenter createPresenter() {
        presenter = new CustomerPresenter(this);
        return presenter;
    }

    @Override
    protected void initData() {
        customerId = getIntent().getStringExtra("customerId");
        ((TextView) findViewById(R.id.customer_info_title)).setText(getIntent().getStringExtra("customerName"));
        nameTv = (TextView) findViewById(R.id.customer_info_name);
        mobileTv = (TextView) findViewById(R.id.customer_info_mobile);
        remarkEt = (EditText) findViewById(R.id.customer_info_remark);
        tagAdapter.setOnItemClickListener(new CustomerInfoTagClickListener(this));
        ((FlowLayout) findViewById(R.id.customer_info_tags)).setAdapter(tagAdapter);
        RxView.clicks(findViewById(R.id.customer_info_tags_label)).subscribe(new OpenCustomerTagListener(this));
        RxView.clicks(findViewById(R.id.customer_info_tag_edit)).subscribe(new OpenCustomerTagEditListener(this));
        RxView.clicks(findViewById(R.id.customer_info_remarks)).subscribe(new OpenRemarkMessageListener(this));
        RxView.clicks(findViewById(R.id.customer_info_remark_new)).subscribe(new OpenRemarkEditListener(this));
        RxView.clicks(findViewById(R.id.customer_info_submit)).subscribe(new CustomerInfoNewSubmitListener(this));
        RxView.clicks(findViewById(R.id.customer_info_cancel)).subscribe(new CustomerInfoNewCancelListener(this));
        RxView.clicks(findViewById(R.id.customer_info_refresh)).subscribe(new CustomerInfoRefreshAction(this));
        nameTv.setOnClickListener(this);
        findViewById(R.id.customer_info_integral).setOnClickListener(this);
        refreshCustomerInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        refreshCustomerInfo();
    }

    void refreshCustomerInfo() {
        // presenter is set only in createPresenter, so that must have run before initData calls
        // this.
        presenter.loadCustomerInfo(NumberUtils.toInt(customerId));
    }

    /** Saves the remark as typed. */
    void submit() {
        // The text is sent as typed, untrimmed; onSaved then reloads the customer.
        presenter.saveCustomerInfo(customerId, remarkEt.getText().toString());
    }

    /** Puts the saved remark back in place of the typed one. */
    void cancel() {
        remarkEt.setText(savedRemark);
    }

    void openActivity(Intent intent, boolean anim) {
        startActivity(intent);
    }

    /** The name leads to the profile form, the points row to the points screen. */
    @Override
    public void onClick(View v) {
        // Only the name and points views use this listener, so any id other than the name means
        // the points screen. Both screens get the customerId extra.
        Intent intent = new Intent(this, v.getId() == R.id.customer_info_name ? CustomerInfoDetailActivity.class
                : CustomerIntegralActivity.class);
        intent.putExtra("customerId", customerId);
        startActivity(intent);
    }

    @Override
    public void showCustomerInfo(CustomerInfoBean customerInfo) {
        nameTv.setText(customerInfo.getCustomerName());
        mobileTv.setText(customerInfo.getMobile());
        savedRemark = customerInfo.getRemark();
        remarkEt.setText(savedRemark);
        // The list is cleared before refilling, so a reload replaces the tags rather than
        // appending to them; a null tag list leaves it empty.
        tagAdapter.getData().clear();
        if (customerInfo.getTagList() != null) {
            tagAdapter.getData().addAll(customerInfo.getTagList());
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * This screen uses only showCustomerInfo and onSaved from the View2 contract; the other
     * callbacks are left empty.
     */
    @Override
    public void showTags(NewCustomerTagBean tagBean) {
    }

    @Override
    public void showSaveResult(int result) {
    }

    @Override
    public void onTagsAdded(int result) {
    }

    @Override
    public void onSaved(int result) {
        refreshCustomerInfo();
    }
}
