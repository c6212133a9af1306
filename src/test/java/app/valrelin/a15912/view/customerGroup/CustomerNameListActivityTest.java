/*
 * Tests for CustomerNameListActivity, which lists the current guider's customers whose tags
 * include the tagIds extra, and for the screens it starts. The tests check the rendered rows, that
 * a row opens a private chat, that send-to-all writes one message per listed customer, and that
 * the join button passes the listed customer ids on in the fromMark 0 mode used by
 * CustomerGroupActivity. An unmatched tag gives the empty view and a toast.
 */
package app.valrelin.a15912.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class CustomerNameListActivityTest extends ScreenTest {

    private CustomerNameListActivity open(String tagIds) throws Exception {
        // Customer 9 also has tag t1 but belongs to guider 2, so it must never be listed.
        serve("{guiders:[{guiderId:1}],customers:[{guiderId:1,customerId:3,nickName:'Ann',remark:'Aunt Ann',tagList:[{tagId:'t1',tagName:'VIP'},{tagId:'t2',tagName:'New'}]},"
                + "{guiderId:1,customerId:7,nickName:'Bob',svipLabel:'S',tagList:[{tagId:'t1',tagName:'VIP'}]},{guiderId:2,customerId:9,tagList:[{tagId:'t1'}]}]}");
        return launch(CustomerNameListActivity.class, new Intent().putExtra("tagIds", tagIds));
    }

    @Test
    public void listsCustomersWithTagsAndActsOnThem() throws Exception {
        CustomerNameListActivity activity = open("t1");
        ListView list = activity.refreshView.getRefreshableView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // Ann is shown by her remark, and her tag names are joined with the 、 separator.
        assertEquals("Aunt Ann\nVIP、New\n", texts(list.getChildAt(1)));
        assertEquals("Bob\nVIP\n", texts(list.getChildAt(2)));
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Tapping a row opens a private conversation whose target id is the customerId with an
        // ldy_ prefix.
        assertEquals("rong://app.valrelin.a15912/conversation/private?targetId=ldy_7", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.sendAllView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("t1", next.getStringExtra("tagIds"));
        SendToAllActivity send = launch(SendToAllActivity.class, next);
        // SendToAllActivity receives the same tagIds and counts the same two customers.
        assertEquals("发送给2位顾客", ((TextView) send.findViewById(R.id.tv_count)).getText().toString());
        click(send.findViewById(R.id.btn_send));
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_content)).setText("Hi");
        click(send.findViewById(R.id.btn_send));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.where(server.table("messages"), "content", "Hi").size());
        // The two messages are stored in list order, customer 3 then 7, so their ids concatenate
        // to 37.
        assertEquals("37", server.table("messages").getJSONObject(0).getString("customerId") + server.table("messages").getJSONObject(1).getString("customerId"));
        assertTrue(send.isFinishing());
        click(activity.findViewById(R.id.tv_rightBtn));
        next = shadowOf(activity).getNextStartedActivity();
        // The join button passes the listed ids comma-joined, with fromMark 0.
        assertEquals("3,7", next.getStringExtra("customerIds"));
        assertEquals(0, next.getIntExtra("fromMark", -1));
    }

    @Test
    public void withoutCustomersTellsSoAndJoinsNothing() throws Exception {
        // No customer carries t3, so the list is empty.
        CustomerNameListActivity activity = open("t3");
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.textNoneData).getVisibility());
        click(activity.findViewById(R.id.tv_rightBtn));
        assertEquals("当前没有顾客", ShadowToast.getTextOfLatestToast());
    }
}
