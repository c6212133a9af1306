/*
 * Tests for SMSendListActivity, which lists the current guider's SMS invitation records and marks
 * each number as registered or not by matching it against the customers table. The fixture has one
 * unregistered record with a send time, one registered record without one, and a record of guider
 * 8 that must never appear. The tests check the rendered rows, that tapping dials only
 * unregistered numbers, and that the send button re-invites only unregistered numbers and updates
 * their stored send time.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SMSendListActivityTest extends ScreenTest {
    SMSendListActivity activity;

    void open() throws Exception {
        // Only the second number appears in customers, which is what makes it registered; guider
        // 8's record is filtered out.
        serve("{guiders:[{guiderId:7}],customers:[{mobile:'13800000002'}],smsRecords:["
                + "{guiderId:7,mobile:'13800000001',sendTime:'2024-01-01 10:00:00'},{guiderId:7,mobile:'13800000002'},"
                + "{guiderId:8,mobile:'13800000003'}]}");
        activity = launch(SMSendListActivity.class, null);
    }

    @Test
    public void listsTheGuidersRecords() throws Exception {
        open();
        // The registered record has no sendTime, so its row has no time line.
        assertEquals("13800000001\n2024-01-01 10:00:00\n未注册\n13800000002\n已注册\n",
                texts(activity.listView));
    }

    @Test
    public void callsOnlyUnregisteredNumbers() throws Exception {
        open();
        ViewGroup list = (ViewGroup) activity.listView.getRefreshableView();
        // List children are offset by one, so child 2 is the registered record and child 1 the
        // unregistered one.
        click(list.getChildAt(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
        click(list.getChildAt(1));
        assertEquals("tel:13800000001", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void invitesUnregisteredAgain() throws Exception {
        open();
        click(activity.findViewById(R.id.tv_send));
        assertEquals("发送成功!", ShadowToast.getTextOfLatestToast());
        // Only the unregistered number receives the resent SMS.
        assertEquals("13800000001", CustomerInvitationActivityTest.lastSms());
        // The registered record keeps its null send time, while the resent record's send time is
        // overwritten with a new value.
        assertEquals(null, server.data.getJSONArray("smsRecords").getJSONObject(1).getString("sendTime"));
        assertEquals(false, "2024-01-01 10:00:00".equals(server.data.getJSONArray("smsRecords").getJSONObject(0).getString("sendTime")));
    }
}
