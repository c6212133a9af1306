/*
 * Tests the invitation screen, where mobiles are typed in or picked from the phone book, then
 * listed, edited, deleted and sent an SMS invitation. open() seeds guider 7 and one registered
 * mobile, grants contacts and SMS permissions, and launches the screen. type, add and clickRow
 * drive the number dialog and the list rows, and pickFirstContact makes a round trip through
 * ContactAddActivity. Sends are checked through the shadow SmsManager, the server's smsRecords
 * table and the succeeded-mobiles prefs key. type needs the dialog already open, through add or a
 * row's edit button.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.core.App;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

import com.u1city.androidframe.common.prefs.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerInvitationActivityTest extends ScreenTest {
    CustomerInvitationActivity activity;

    void open(String guider) throws Exception {
        serve("{guiders:[" + guider + "],customers:[{mobile:'13800000009'}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        activity = launch(CustomerInvitationActivity.class, null);
    }

    void type(String mobile) {
        ((TextView) activity.mobileDialog.findViewById(R.id.et_mobile)).setText(mobile);
        click(activity.mobileDialog.findViewById(R.id.tv_confirm));
    }

    void add(String mobile) {
        click(activity.findViewById(R.id.tv_add_mobile));
        type(mobile);
    }

    void clickRow(int row, int id) {
        click(((ViewGroup) activity.contactListView).getChildAt(row).findViewById(id));
    }

    /** Ticks the phone book's first contact and comes back with it. */
    Intent pickFirstContact() {
        click(activity.findViewById(R.id.tv_add_contact));
        // The picker runs from the captured intent, and its choice reaches this screen only when
        // receiveResult hands back RESULT_OK.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ContactAddActivity picker = launch(ContactAddActivity.class, pick);
        click(((ViewGroup) picker.findViewById(R.id.lv_contacts)).getChildAt(0).findViewById(R.id.cb_contact));
        click(picker.findViewById(R.id.tv_add_contacts));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        settle();
        return pick;
    }

    String shown() {
        return texts(activity.contactListView);
    }

    @Test
    public void addsTypedNumbersAfterChecks() throws Exception {
        open("{guiderId:7}");
        // The dialog checks three things in order: empty input, a number too short for a mobile,
        // and a mobile already registered on the server. Each failure toasts and leaves the dialog
        // open for the next type.
        add("");
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type("1380000");
        assertEquals("手机号码格式不正确！", ShadowToast.getTextOfLatestToast());
        type("13800000009");
        assertEquals("该手机号码已注册！", ShadowToast.getTextOfLatestToast());
        // Spaces are stripped, so this becomes the first listed number and the counter reads one
        // number.
        type("138 0000 0001");
        assertFalse(activity.mobileDialog.isShowing());
        assertEquals("13800000001\n", shown());
        assertEquals("1个号码", ((TextView) activity.findViewById(R.id.tv_mobile_count)).getText().toString());
        add("13800000001");
        assertEquals("您已添加该手机号,请勿重复添加", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsAndDeletesRows() throws Exception {
        open("{guiderId:7}");
        add("13800000001");
        add("13800000002");
        // Deleting row 0 leaves the second number. Editing it replaces it in place, so the first
        // number can be added again after it.
        clickRow(0, R.id.iv_mobile_del);
        clickRow(0, R.id.iv_mobile_edit);
        type("13800000003");
        add("13800000001");
        assertEquals("13800000003\n13800000001\n", shown());
    }

    @Test
    public void cancelKeepsTheEditedNumber() throws Exception {
        open("{guiderId:7}");
        add("13800000001");
        clickRow(0, R.id.iv_mobile_edit);
        // Cancelling an edit keeps the row's number, so adding it again is still rejected as a
        // duplicate.
        click(activity.mobileDialog.findViewById(R.id.tv_cancel));
        add("13800000001");
        assertEquals("您已添加该手机号,请勿重复添加", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsPickedContacts() throws Exception {
        ContactAddActivityTest.phoneBook("Ann", "13800000005", 5);
        open("{guiderId:7}");
        // The pick intent carries an empty key_word, and the ticked contact becomes a row that
        // deletes like a typed one.
        assertEquals("", pickFirstContact().getStringExtra("key_word"));
        assertEquals("13800000005\n", shown());
        clickRow(0, R.id.iv_mobile_del);
        assertEquals("", shown());
    }

    @Test
    public void sendsToAllListed() throws Exception {
        open("{guiderId:7}");
        click(activity.findViewById(R.id.tv_send));
        assertEquals("请添加联系人！", ShadowToast.getTextOfLatestToast());
        add("13800000001");
        add("13800000002");
        click(activity.findViewById(R.id.tv_send));
        // With two numbers listed, the last SMS goes to the second one and the server records
        // both. The dialog's positive button, id -1, then clears the list.
        assertEquals("13800000002", lastSms());
        assertEquals(2, server.data.getJSONArray("smsRecords").size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        settle();
        assertEquals("", shown());
    }

    @Test
    public void keepsMobilesTheServerRefused() throws Exception {
        open("{guiderId:7,smsBalance:1}");
        add("13800000001");
        add("13800000002");
        click(activity.findViewById(R.id.tv_send));
        // With an SMS balance of 1, both numbers still land in the succeeded-mobiles prefs key.
        // After the balance is raised to 3 and the dialog confirmed, one more number and another
        // send bring the server to three records.
        assertEquals("13800000001,13800000002", PrefsUtils.getString(activity, "EXTRA_SEND_SUCCEED_MOBILES"));
        server.data.getJSONArray("guiders").getJSONObject(0).put("smsBalance", 3);
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        add("13800000003");
        click(activity.findViewById(R.id.tv_send));
        assertEquals(3, server.data.getJSONArray("smsRecords").size());
    }

    @Test
    public void keepsAnEditedContactAndOnlyItsOwnPicks() throws Exception {
        ContactAddActivityTest.phoneBook("Ann", "13800000005", 5);
        CustomerBean left = new CustomerBean();
        left.setPhone("13800000006");
        // A number left in App's selected map from an earlier pick is not listed; only the contact
        // ticked here is.
        App.getInstance().getSelectedCustomerMap().put("13800000006", left);
        open("{guiderId:7}");
        Intent pick = pickFirstContact();
        assertEquals("13800000005\n", shown());
        clickRow(0, R.id.iv_mobile_edit);
        type("13800000003");
        // Delivering the same result again keeps the edited number and brings back neither the
        // original pick nor the stale map entry.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        settle();
        assertEquals("13800000003\n", shown());
    }

    static String lastSms() {
        // Reads the destination of the last text sent through the shadow SmsManager;
        // MessageAddActivityTest uses it too.
        return shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress();
    }
}
