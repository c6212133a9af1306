/*
 * Tests the single-invite screen: the phone field's formatting and its send button, the send with
 * its registered-number check, filling the field from the phone book, and clearing it. open()
 * seeds one registered mobile, grants contacts and SMS permissions, and launches
 * MessageAddActivity. type appends one digit at a time, as a keyboard would, so each digit goes
 * through the field's own text handling.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageAddActivityTest extends ScreenTest {
    MessageAddActivity activity;

    void open() throws Exception {
        serve("{guiders:[{guiderId:7}],customers:[{mobile:'13800000009'}]}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
        activity = launch(MessageAddActivity.class, null);
    }

    void type(String digits) {
        for (char c : digits.toCharArray()) {
            activity.editPhone.append(String.valueOf(c));
        }
    }

    String phone() {
        return activity.editPhone.getText().toString();
    }

    @Test
    public void formatsTheTypedPhone() throws Exception {
        open();
        type("1380000000");
        // Ten digits leave send disabled. The eleventh completes the number, shown as groups of 3,
        // 4 and 4 joined by spaced dashes, and enables send.
        assertFalse(activity.btnSendMsg.isEnabled());
        type("1");
        assertEquals("138 - 0000 - 0001", phone());
        assertTrue(activity.btnSendMsg.isEnabled());
        for (int i = 0; i < 4; i++) {
            // Deleting the last four characters, the final group, leaves no trailing separator and
            // disables send again.
            activity.editPhone.getText().delete(phone().length() - 1, phone().length());
        }
        assertEquals("138 - 0000", phone());
        assertFalse(activity.btnSendMsg.isEnabled());
    }

    @Test
    public void invitesAnUnregisteredPhone() throws Exception {
        open();
        type("13800000009");
        click(activity.btnSendMsg);
        assertEquals("该手机号码已注册！", ShadowToast.getTextOfLatestToast());
        activity.editPhone.setText("13800000001");
        // With one other mobile already stored under the succeeded-mobiles prefs key, the send
        // produces two server records, the typed number first, and the last SMS goes to the typed
        // number.
        PrefsUtils.putString(activity, "EXTRA_SEND_SUCCEED_MOBILES", "13800000002");
        click(activity.btnSendMsg);
        assertEquals("13800000001", CustomerInvitationActivityTest.lastSms());
        assertEquals("13800000001", server.data.getJSONArray("smsRecords").getJSONObject(0).getString("mobile"));
        assertEquals(2, server.data.getJSONArray("smsRecords").size());
        // Confirming the success dialog both announces the send to the app and closes the screen.
        click(activity.dialog.findViewById(R.id.tv_confirm));
        assertEquals("action_send_message_success",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fillsInTheContactTicked() throws Exception {
        ContactAddActivityTest.phoneBook("Ann", "13800000005", 5, "Bob", "13800000006", 6);
        CustomerBean bob = new CustomerBean();
        bob.setPhone("13800000006");
        // The second contact is already in App's selected map. Ticking only the first contact must
        // fill the field with the first contact's number, not the stale one.
        App.getInstance().getSelectedCustomerMap().put("13800000006", bob);
        open();
        click(activity.findViewById(R.id.tv_contact));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ContactAddActivity picker = launch(ContactAddActivity.class, pick);
        click(((ViewGroup) picker.findViewById(R.id.lv_contacts)).getChildAt(0).findViewById(R.id.cb_contact));
        click(picker.findViewById(R.id.tv_add_contacts));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        settle();
        assertEquals("13800000005", phone());
    }

    @Test
    public void clearsThePhone() throws Exception {
        open();
        type("138");
        click(activity.findViewById(R.id.iv_clear));
        // The clear icon asks first; confirming empties the field and dismisses the dialog.
        click(activity.dialog.findViewById(R.id.tv_confirm));
        assertEquals("", phone());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void takesAPhoneFromTheBookAndOpensRecords() throws Exception {
        open();
        click(activity.findViewById(R.id.tv_contact));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactAddActivity.class.getName(), pick.getComponent().getClassName());
        CustomerBean ann = new CustomerBean();
        ann.setPhone("13800000005");
        // No picker is launched here. The result handler reads the number from App's selected map,
        // which is filled just before the result arrives.
        App.getInstance().getSelectedCustomerMap().put("13800000005", ann);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        settle();
        assertEquals("13800000005", phone());
        click(activity.findViewById(R.id.tv_records));
        assertEquals(SMSendListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }
}
