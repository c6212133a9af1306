/*
 * Collects mobile numbers for an SMS invitation in mobileList, drawn by BaseListAdapter with this
 * activity as the row provider. Typed numbers go through a dialog and a server check in
 * checkMobile. Phone-book picks come from the shared selected-customer map, and
 * handleRefreshMessage merges them in. addedMobiles guards against duplicates from both sources.
 * Sending needs SEND_SMS, texts each number, records the batch on the server, and shows a notice
 * whose dismissal goes to an InvitationDismissListener.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.BaseBean;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.permission.PermissionCallback;
import com.u1city.androidframe.permission.PermissionHelper;
import com.u1city.module.base.BaseActivity;
import com.u1city.module.base.BaseListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Invites several numbers at once by SMS: numbers typed in (each checked against the registered
 * customers first) or picked from the phone book. Sending texts every number and records the
 * invitations on the server.
 */
public class CustomerInvitationActivity extends BaseActivity
        implements View.OnClickListener, BaseListAdapter.ItemViewProvider {
    /**
     * Every listed number as key, with the same string as value. It is the duplicate set for typed
     * and picked numbers alike.
     */
    HashMap<String, String> addedMobiles = new HashMap<String, String>();
    /**
     * Set by checkMobile before the server check starts.
     */
    boolean isRequesting;
    boolean isSending;
    List<BaseBean> mobileList = new ArrayList<BaseBean>();
    /**
     * The rows that came from the phone book. It is a subset of mobileList holding the same
     * BaseBean objects, so removing one bean from both lists removes exactly one row.
     */
    List<BaseBean> contactMobiles = new ArrayList<BaseBean>();
    /**
     * Number of the row being edited, or null for a new number. showEditMobileDialog prefills it
     * and frees it in addedMobiles.
     */
    String editingMobile;
    /**
     * The last comma-separated batch passed to sendInvitation.
     */
    String sendMobiles;
    BaseListAdapter<BaseBean> mobileAdapter;
    MobileListView contactListView;
    Dialog mobileDialog;
    private TextView countView;
    private final InvitationMobileClickListener rowClickListener = new InvitationMobileClickListener(this);
    private final Handler handler = new Handler(new InvitationHandlerCallback(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initContentView(savedInstanceState, R.layout.activity_customer_invitation, 0);
    }

    @Override
    public void initView() {
        // The shared map may still hold picks from another screen; clearing it first keeps them
        // out of this list.
        App.getInstance().getSelectedCustomerMap().clear();
        countView = (TextView) findViewById(R.id.tv_mobile_count);
        mobileAdapter = new BaseListAdapter<BaseBean>(this);
        mobileAdapter.setData(mobileList);
        mobileAdapter.setViewCreator(this);
        contactListView = (MobileListView) findViewById(R.id.lv_mobiles);
        contactListView.setAdapter(mobileAdapter);
        for (int id : new int[]{R.id.tv_add_mobile, R.id.tv_add_contact, R.id.tv_records, R.id.tv_send}) {
            findViewById(id).setOnClickListener(this);
        }
        updateMobileCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_mobile:
                // Cleared so that showEditMobileDialog removes nothing from addedMobiles and opens
                // with an empty field.
                editingMobile = null;
                showEditMobileDialog(null);
                break;
            case R.id.tv_add_contact:
                request(Manifest.permission.READ_CONTACTS, new InvitationAddContactListener(this));
                break;
            case R.id.tv_send:
                request(Manifest.permission.SEND_SMS, new InvitationContentListener(this));
                break;
            // Only tv_records reaches here, because the other three registered ids have their own
            // cases.
            default:
                startActivity(new Intent(this, SMSendListActivity.class));
        }
    }

    private void request(String permission, PermissionCallback callback) {
        new PermissionHelper.Builder(this).setListener(callback).build().request(new String[]{permission});
    }

    /** A mobile row: the number with its edit and delete icons. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : getLayoutInflater().inflate(R.layout.item_invitation_mobile, parent, false);
        BaseBean bean = mobileList.get(position);
        ((TextView) row.findViewById(R.id.tv_mobile)).setText(bean.getContent());
        for (int id : new int[]{R.id.iv_mobile_edit, R.id.iv_mobile_del}) {
            // Both icons carry the row's bean, so the single rowClickListener knows which number
            // to edit or delete.
            row.findViewById(id).setTag(bean);
            row.findViewById(id).setOnClickListener(rowClickListener);
        }
        return row;
    }

    /**
     * Asks for a number: a new one when bean is null, else a new number for that row. The number
     * being changed is out of the duplicate check while the dialog is open.
     */
    void showEditMobileDialog(BaseBean bean) {
        if (editingMobile != null) {
            // Frees the old number in the duplicate map, so entering it unchanged doesn't count as
            // a duplicate of itself.
            addedMobiles.remove(editingMobile);
        }
        mobileDialog = new Dialog(this);
        mobileDialog.setContentView(R.layout.dialog_invitation_mobile);
        EditText input = (EditText) mobileDialog.findViewById(R.id.et_mobile);
        input.setText(editingMobile);
        input.setOnFocusChangeListener(new InvitationFocusListener(this, mobileDialog.getWindow()));
        mobileDialog.findViewById(R.id.tv_confirm).setOnClickListener(new MobileAddClickListener(this, input, bean));
        mobileDialog.findViewById(R.id.tv_cancel).setOnClickListener(new InvitationConfirmListener(this));
        mobileDialog.setOnDismissListener(new InvitationDialogDismissListener(this));
        mobileDialog.show();
    }

    void checkMobile(String mobile, BaseBean bean) {
        // Raised before the call, so the flag is already true while the reply is pending.
        isRequesting = true;
        ApiClient.getInstance().checkMobileRegistered(mobile,
                new InvitationAddMobileCallback(this, this, true, false, bean, mobile));
    }

    /** Shows how many numbers are listed, and keeps each row's placeholder equal to its index. */
    void updateMobileCount() {
        for (int i = 0; i < mobileList.size(); i++) {
            // Example: removing the middle of three rows leaves two, and the former third row's
            // placeholder goes from 2 to 1.
            mobileList.get(i).setPlaceholder(i);
        }
        countView.setText(getString(R.string.cd_invitation_count, mobileList.size()));
    }

    /**
     * Texts the invitation to each of the comma-separated mobiles and records them, with those
     * texted before whose record the server refused.
     */
    void sendInvitation(String mobiles) {
        isSending = true;
        sendMobiles = mobiles;
        // Example: "p1,p2" sends two texts. No sent or delivery intents are passed, so nothing
        // here learns whether a text went out.
        for (String mobile : mobiles.split(",")) {
            SmsManager.getDefault().sendTextMessage(mobile, null, getString(R.string.cd_invitation_sms), null, null);
        }
        // The record request is made right after the texts are handed to SmsManager, without
        // waiting on their delivery.
        ApiClient.getInstance().sendInvitationSms(InvitationSendCallback.withUnrecorded(this, mobiles),
                new InvitationSendCallback(this, this, true, false, mobiles));
        new AlertDialog.Builder(this).setMessage(R.string.cd_invitation_sent).setPositiveButton("确定", null)
                .setOnDismissListener(new InvitationDismissListener(this)).show();
    }

    /** The invitations went out: the list starts over. */
    void onPopupDismissed() {
        // The shared map is cleared too; otherwise the next handleRefreshMessage would list the
        // sent contacts again.
        App.getInstance().getSelectedCustomerMap().clear();
        mobileList.clear();
        contactMobiles.clear();
        addedMobiles.clear();
        updateMobileCount();
        mobileAdapter.notifyDataSetChanged();
    }

    /** Lists the contacts picked in the phone book, and drops those no longer picked. */
    void handleRefreshMessage() {
        HashMap<String, CustomerBean> picked = App.getInstance().getSelectedCustomerMap();
        // Loops over a copy because contactMobiles is changed inside the loop, and removing from
        // the list being iterated would throw ConcurrentModificationException.
        for (BaseBean bean : new ArrayList<BaseBean>(contactMobiles)) {
            if (!picked.containsKey(bean.getContent())) {
                contactMobiles.remove(bean);
                mobileList.remove(bean);
                addedMobiles.remove(bean.getContent());
            }
        }
        // Example: listed picks are A and B, and the map now holds B and C. A was dropped above, B
        // is skipped as already added, and C becomes a new type-2 row. A number both typed and
        // picked is already in addedMobiles, so it isn't listed twice.
        for (CustomerBean customer : picked.values()) {
            if (!addedMobiles.containsKey(customer.getPhone())) {
                BaseBean bean = new BaseBean();
                bean.setId(customer.getContactId());
                bean.setType(2);
                bean.setContent(customer.getPhone());
                mobileList.add(bean);
                contactMobiles.add(bean);
                addedMobiles.put(customer.getPhone(), customer.getPhone());
            }
        }
        updateMobileCount();
        mobileAdapter.notifyDataSetChanged();
    }

    void hideKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK posts to the handler; a cancelled pick changes
        // nothing.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            handler.sendEmptyMessage(1);
        }
    }
}
