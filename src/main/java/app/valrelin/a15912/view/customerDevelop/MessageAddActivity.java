/*
 * Handles a single invitation: the number is typed or picked, checked with checkMobileRegistered,
 * then sent by SMS. ButterKnife fills editPhone and btnSendMsg and routes clicks to onViewClicked.
 * Each action that needs a permission goes through PermissionHelper with its own callback. A
 * returned phone-book pick posts message 1 to the handler, and refreshView copies the picked
 * number into the field.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.permission.PermissionHelper;
import com.u1city.module.base.BaseActivity;

import java.util.HashMap;

import butterknife.ButterKnife;

/**
 * Invites one number by SMS, typed in or picked from the phone book, once the server says it is
 * not a registered customer's.
 */
public class MessageAddActivity extends BaseActivity {
    EditText editPhone;
    View btnSendMsg;
    Dialog dialog;
    String previousText = "";
    String phoneNumber;
    /**
     * Guards checkPhoneRegistered; while it is true, further calls return at once.
     */
    boolean requesting;
    private final Handler handler = new Handler(new MessageAddHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_message_add, 0);
    }

    @Override
    public void initView() {
        // Picks left in the shared map by another screen are dropped, so refreshView only sees a
        // pick made from here.
        App.getInstance().getSelectedCustomerMap().clear();
        ButterKnife.bind(this);
        editPhone.addTextChangedListener(new PhoneTextWatcher(this));
        // Disabled from the start, before anything is typed.
        btnSendMsg.setEnabled(false);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                showDialog(R.string.cd_message_clear, new ClearPhoneClickListener(this));
                break;
            case R.id.tv_contact:
                request(Manifest.permission.READ_CONTACTS, new MessageAddContactCallback(this));
                break;
            case R.id.btn_send_msg:
                request(Manifest.permission.SEND_SMS, new MessageAddSendCallback(this));
                break;
            default:
                startActivity(new Intent(this, SMSendListActivity.class));
        }
    }

    private void request(String permission, PermissionCallback callback) {
        new PermissionHelper.Builder(this).setListener(callback).build().request(new String[]{permission});
    }

    /**
     * Only one dialog is tracked, because each call replaces the dialog field.
     */
    private void showDialog(int message, View.OnClickListener confirm) {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_message_add);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(confirm);
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
    }

    void checkPhoneRegistered(String phone) {
        if (requesting) {
            return;
        }
        // Set before the request, so a second tap during the check sends nothing.
        requesting = true;
        ApiClient.getInstance().checkMobileRegistered(phone, new PhoneRegisterCheckCallback(this, this, true, false, phone));
    }

    /**
     * Texts the invitation, records it with the numbers texted before whose record the server
     * refused, and tells the user it went out.
     */
    void sendInvitation(String phone) {
        // No sent or delivery intents are passed, so whether the text itself went out is not
        // tracked here.
        SmsManager.getDefault().sendTextMessage(phone, null, getString(R.string.cd_invitation_sms), null, null);
        ApiClient.getInstance().sendInvitationSms(InvitationSendCallback.withUnrecorded(this, phone),
                new SendMessageCallback(this, this, true, false));
        showDialog(R.string.cd_invitation_sent, new SendSuccessClickListener(this));
    }

    /** Puts the number picked in the phone book in the field. */
    void refreshView() {
        HashMap<String, CustomerBean> picked = App.getInstance().getSelectedCustomerMap();
        if (!picked.isEmpty()) {
            // HashMap order is unspecified, so with several picks any one of them lands in the
            // field. The map is then cleared so the pick is used only once.
            editPhone.setText(picked.values().iterator().next().getPhone());
            picked.clear();
        }
    }

    void onSendFinished() {
        finish();
    }

    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK goes on; a cancelled pick leaves the field as it
        // was.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            handler.sendEmptyMessage(1);
        }
    }
}
