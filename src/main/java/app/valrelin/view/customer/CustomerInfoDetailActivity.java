/*
 * Loads one customer's profile into editable fields on start and sends the edited form back on
 * save. Three change markers watch the text fields and set infoChanged, but only once
 * showCustomerInfo has set dataLoaded, so the loaded values don't count as edits. The back key and
 * the back view both end in onBackPressed, which either closes at once or asks through a
 * BottomDialog first.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.base.BaseActivity;
import app.valrelin.a15912.model.javabean.customer.CustomerInfoDetailBean;
import app.valrelin.a15912.model.javabean.guider.MyInfoBean;
import app.valrelin.a15912.view.customView.BottomDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.u1city.androidframe.customView.picker.PickerDialog;
import com.u1city.androidframe.rx.RxLifecycleHelper;

import java.util.Arrays;

import rx.Observable;

/**
 * A customer's profile form: full name, nick name, mobile and sex (picked from a list). Edits
 * made after the profile has loaded mark the form changed; leaving a changed form asks first.
 */
public class CustomerInfoDetailActivity extends BaseActivity {
    final Context context = this;
    String customerId;
    /**
     * Null until the profile arrives; saveCustomerInfo reads its other fields back into the
     * request.
     */
    CustomerInfoDetailBean customerInfo;
    /**
     * Gates both the change markers and saving; it is set once and never cleared.
     */
    boolean dataLoaded;
    boolean infoChanged;
    EditText fullNameEt;
    EditText nickNameEt;
    EditText mobileEt;
    TextView sexTv;
    View saveBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_info_detail;
    }

    @Override
    protected void initData() {
        customerId = getIntent().getStringExtra("customerId");
        // RxTextView.textChanges also emits the current text on subscription. That emission comes
        // while dataLoaded is still false, so it marks nothing.
        RxTextView.textChanges(fullNameEt).subscribe(new FullNameChangeMarker(this));
        RxTextView.textChanges(nickNameEt).subscribe(new NickNameChangeMarker(this));
        RxTextView.textChanges(mobileEt).subscribe(new MobileChangeMarker(this));
        RxView.clicks(saveBtn).subscribe(new CustomerInfoSaveClickListener(this));
        Observable.create(new CustomerInfoDetailLoadAction(this))
                .compose(RxLifecycleHelper.<CustomerInfoDetailBean>bindLifecycle(this))
                .subscribe(new CustomerInfoDetailSubscriber(this, this));
    }

    void showCustomerInfo(CustomerInfoDetailBean bean) {
        customerInfo = bean;
        fullNameEt.setText(bean.getFullName());
        nickNameEt.setText(bean.getNickName());
        mobileEt.setText(bean.getMobilePhone());
        sexTv.setText(bean.getSex());
        // Set only after the four setText calls, so the text changes those calls cause are not
        // taken as edits.
        dataLoaded = true;
    }

    void applyPickerResult(String selected) {
        sexTv.setText(selected);
    }

    /** Sends the form; the fields it doesn't show go back as they were loaded. */
    void saveCustomerInfo() {
        // Until loading finishes, customerInfo is still null, so a tap on save does nothing.
        if (!dataLoaded) {
            return;
        }
        // The edited names are written into the loaded bean. The request itself goes in a new
        // MyInfoBean holding the id, sex, mobile and the loaded address, birthday and remark.
        customerInfo.setFullName(fullNameEt.getText().toString());
        customerInfo.setNickName(nickNameEt.getText().toString());
        MyInfoBean bean = new MyInfoBean();
        bean.setUserid(customerId);
        bean.setSex(sexTv.getText().toString());
        bean.setMobilePhone(mobileEt.getText().toString());
        bean.setProvince(customerInfo.getProvince());
        bean.setCity(customerInfo.getCity());
        bean.setDistrict(customerInfo.getDistrict());
        bean.setAddress(customerInfo.getAddress());
        bean.setBirthday(customerInfo.getBirthday());
        bean.setRemark(customerInfo.getRemark());
        Observable.create(new CustomerInfoSaveAction(this, bean))
                .compose(RxLifecycleHelper.<String>bindLifecycle(this))
                .subscribe(new CustomerInfoSaveSubscriber(this, this));
    }

    void finishActivity() {
        finish();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.detail_sex) {
            // The sex choices come from the customer_sex string array and are shown in a
            // PickerDialog whose confirm listener is given this activity.
            new PickerDialog(this, Arrays.asList(getResources().getStringArray(R.array.customer_sex)),
                    new PickerConfirmListener(this)).show();
        } else {
            // Every other clicked view, here the back view, is handled like the back key.
            onBackPressed();
        }
    }

    /** A changed form asks before it is left. */
    @Override
    public void onBackPressed() {
        if (!infoChanged) {
            finishActivity();
            return;
        }
        BottomDialog dialog = new BottomDialog(this, R.string.customer_detail_exit);
        dialog.setButtons(new DialogDismissAndExitListener(this, dialog), new DialogDismissListener(this, dialog));
        dialog.show();
    }
}
