/*
 * Exercises the customer manager list: its rows, name search, filtering by a label picked on
 * CustomerLabelActivity, starring, paging, and the header buttons. start() seeds guider 7 with
 * three tags and three customers and launches the screen. The first customer is fully filled in
 * with a date title, star, SVIP label, login time and tag. row reaches a view through its row's
 * view holder, so it only works for rows that are laid out.
 */
package app.valrelin.a15912.view.customer.fcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.view.customerDevelop.CustomerInvitationActivity;

@RunWith(RobolectricTestRunner.class)
public class CustomerManagerActivityTest extends ScreenTest {
    private CustomerManagerActivity activity;

    @Before
    public void start() throws Exception {
        serve("{guiders:[{guiderId:7}],tags:[{shopTagId:5,tagName:'VIP',tagType:1},{shopTagId:6,tagName:'Mine',guiderId:7},"
                + "{shopTagId:8,tagName:'Theirs',guiderId:8}],customers:["
                + "{guiderId:7,customerId:'1',customerName:'Ann',dateTitle:'2024-05-01',star:true,male:false,svipLabel:'SVIP',"
                + "recentLoginTime:'2024-05-01 09:30:15',tagList:[{tagId:5,tagName:'VIP'}]},"
                + "{guiderId:7,customerId:'2',customerName:'Bob'},{guiderId:7,customerId:'3',customerName:'Bea'}]}");
        activity = launch(CustomerManagerActivity.class, null);
    }

    private View row(int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsAllCustomers() {
        String shown = texts(activity.findViewById(R.id.recycler_view));
        // The first row shows the date header, name, SVIP label, the login time cut to minutes,
        // its tag, and the unmark label because star is true. Unstarred rows show the mark label.
        assertTrue(shown, shown.startsWith("2024-05-01\nAnn\nSVIP\n最近一次登录：2024-05-01 09:30\nVIP\n取消标记\nBob\n标记\nBea"));
    }

    @Test
    public void searchesByName() {
        ((EditText) activity.findViewById(R.id.search_et)).setText("B");
        click(activity.findViewById(R.id.search_iv));
        // The search matches names containing B, so the first customer drops out.
        assertEquals("Bob\n标记\nBea\n标记\n", texts(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void filtersByPickedLabel() {
        click(activity.findViewById(R.id.filter_iv));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        CustomerLabelActivity labels = launch(CustomerLabelActivity.class, pick);
        // Only the shop tag of type 1 and guider 7's own tag are offered; guider 8's tag is
        // hidden.
        assertEquals("VIP\nMine\n", texts(labels.findViewById(R.id.label_group)));
        ((RadioGroup) labels.findViewById(R.id.label_group)).check(5);
        // The radio ids are the shopTagIds, so checking 5 picked the shop tag, which only the
        // first customer carries.
        click(labels.findViewById(R.id.label_confirm_iv));
        // The picker's result code and intent are passed back by hand, and settle() lets the
        // filtered reload finish.
        shadowOf(activity).receiveResult(pick, shadowOf(labels).getResultCode(), shadowOf(labels).getResultIntent());
        settle();
        String shown = texts(activity.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.startsWith("2024-05-01\nAnn\n") && !shown.contains("Bob"));
    }

    @Test
    public void marksCustomer() {
        // Marking the second row stars that customer on the server. Tapping the first row then
        // clears its star, so its button flips to mark while the second row shows unmark.
        click(row(1, R.id.right_btn));
        assertTrue(server.data.getJSONArray("customers").getJSONObject(1).getBooleanValue("star"));
        click(row(0, R.id.right_btn));
        String shown = texts(activity.findViewById(R.id.recycler_view));
        assertTrue(shown, shown.contains("VIP\n标记\nBob\n取消标记"));
    }

    @Test
    public void loadsNextPageAtTheEnd() throws Exception {
        // The server is stopped and restarted with 25 customers so that paging can show.
        server.stop();
        StringBuilder many = new StringBuilder("{guiders:[{guiderId:7}],customers:[");
        for (int i = 1; i <= 25; i++) {
            many.append("{guiderId:7,customerId:'").append(i).append("',customerName:'C").append(i).append("'},");
        }
        serve(many.append("]}").toString());
        activity = launch(CustomerManagerActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The first page holds 20 customers. Scrolling to position 20 triggers the next load,
        // which brings the other 5 for 25 in all.
        assertEquals(20, ((CustomerListAdapter) list.getAdapter()).getData().size());
        list.scrollToPosition(20);
        settle();
        assertEquals(25, ((CustomerListAdapter) list.getAdapter()).getData().size());
    }

    @Test
    public void addInvitesAndBackCloses() {
        click(activity.findViewById(R.id.add_iv));
        assertEquals(CustomerInvitationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.back_iv));
        assertTrue(activity.isFinishing());
    }
}
