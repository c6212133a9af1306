/*
 * Drives the reminder list screen against served JSON, then reads the screen back as text. `open`
 * builds n reminder rows plus two customers and launches the screen, and `list` and `card` return
 * the recycler and the customer card. The tests page through the list, reload it, tap rows, filter
 * by a start date and press the card's buttons. `find` walks the date dialog's view tree and puts
 * its buttons and wheels in the order the date test indexes them. The last test only checks
 * `CustomGoodsActivity`'s back button.
 */
package app.valrelin.guider.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class MessageRemindActivityTest extends ScreenTest {
    private MessageRemindActivity activity;

    /** Reminders 1..n of May 2024 for guider 7; 1 is about Ann, 2 about Bob (fields missing), 3 about nobody. */
    private void open(int n) throws Exception {
        // The rows are joined as one JSON array body: a comma goes before every row but the first.
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            // Row i gets customerId 11 for i=1, 12 for i=2 and 0 from 3 up, so only the first two
            // name a served customer. Its day is zero-padded, so i=5 gives '2024-05-05 09:00'.
            rows.append(String.format("%s{recordId:'%s',guiderId:'7',customerId:'%s',content:'R%s',time:'2024-05-%02d 09:00',detail:'D%s'}",
                    i == 1 ? "" : ",", i, i < 3 ? 10 + i : 0, i, i, i));
        }
        serve("{guiders:[{guiderId:7}],remindMessages:[" + rows + "],customers:[{customerId:'11',picUrl:'',nickName:'Ann',"
                + "mobile:'138',distance:1.5,isBelongGuiderCustomer:1,svipLabel:'V'},{customerId:'12',nickName:'Bob',mobile:'139'}]}");
        activity = launch(MessageRemindActivity.class, new Intent());
    }

    private RecyclerView list() {
        return (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    private String card() {
        return texts(activity.findViewById(R.id.remind_customer_layout));
    }

    @Test
    public void listsRemindersPageByPage() throws Exception {
        // 21 rows, so the last reminder is only checked after scrolling; the first check only
        // looks at the head of the list.
        open(21);
        assertTrue(texts(list()).startsWith("R1\n2024-05-01 09:00\nR2\n"));
        // Scrolling to position 20 and then 21, each followed by `settle`, is what brings R21 into
        // the list for the end check.
        list().scrollToPosition(20);
        settle();
        list().scrollToPosition(21);
        settle();
        assertTrue(texts(list()).endsWith("R21\n2024-05-21 09:00\n"));
        // After a reload the same scrolls must again end the list with R21.
        click(activity.findViewById(R.id.remind_refresh));
        list().scrollToPosition(20);
        settle();
        list().scrollToPosition(21);
        settle();
        assertTrue(texts(list()).endsWith("R21\n2024-05-21 09:00\n"));
    }

    @Test
    public void failedReloadIsTold() throws Exception {
        open(1);
        // With the server stopped the reload request fails, and the screen's failure toast is
        // expected.
        server.stop();
        click(activity.findViewById(R.id.remind_refresh));
        assertEquals("操作失败，请稍候再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappedReminderShowsDetailAndCustomer() throws Exception {
        open(3);
        // Rows 0 to 2 are reminders 1 to 3. Ann's card shows her name and mobile. Bob's record
        // lacks most fields, and his card shows 游客 and no mobile. Reminder 3 (customerId 0) shows
        // only its detail and the buttons.
        click(list().getChildAt(0));
        assertEquals("D1\nAnn\n138\n打电话\n发短信\n取消\n", card());
        click(list().getChildAt(1));
        assertEquals("D2\n游客\n打电话\n发短信\n取消\n", card());
        click(list().getChildAt(2));
        assertEquals("D3\n打电话\n发短信\n取消\n", card());
    }

    @Test
    public void datePickNarrowsTheList() throws Exception {
        open(3);
        click(activity.findViewById(R.id.remind_start_tv));
        List<View> found = new ArrayList<View>();
        // After `find`, index 0 is cancel, indexes 1 to 3 are the year, month and day wheels, and
        // index 4 is submit.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        ((NumberPicker) found.get(1)).setValue(2024);
        ((NumberPicker) found.get(2)).setValue(5);
        ((NumberPicker) found.get(3)).setValue(2);
        click(found.get(4));
        assertEquals("2024-05-02", activity.startTimeTv.getText().toString());
        // A start date of 2024-05-02 keeps only the reminders from that day on, R2 and R3.
        assertEquals("R2\n2024-05-02 09:00\nR3\n2024-05-03 09:00\n", texts(list()));
        // Clearing the date brings back the unfiltered list, starting again with R1.
        click(activity.findViewById(R.id.remind_clear_tv));
        assertTrue(texts(list()).startsWith("R1\n"));
    }

    /** The bar's buttons (cancel, submit), then the wheels, in the order submit needs: [cancel, year, month, day, submit]. */
    private static void find(View view, List<View> found) {
        // Buttons are always appended, since both branches of the index equal the list size. So
        // cancel then submit gives [cancel, submit].
        if (view instanceof Button) {
            found.add(found.isEmpty() ? 0 : found.size(), view);
        } else if (view instanceof NumberPicker) {
            // Each wheel goes just before the last element: year gives [cancel, year, submit],
            // then month and day follow it. This relies on both bar buttons being visited before
            // any wheel; a wheel found first would make the index -1.
            found.add(found.size() - 1, view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void buttonsCallAndClose() throws Exception {
        open(1);
        click(list().getChildAt(0));
        click(activity.findViewById(R.id.remind_call_tv));
        // The call button starts an intent whose data is tel: plus Ann's mobile.
        assertEquals("tel:138", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity.findViewById(R.id.remind_card_close));
        // Closing the card hides its whole layout with GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.remind_customer_layout).getVisibility());
        click(activity.findViewById(R.id.remind_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customGoodsBackCloses() {
        CustomGoodsActivity goods = launch(CustomGoodsActivity.class, new Intent());
        click(goods.findViewById(R.id.custom_goods_back));
        assertTrue(goods.isFinishing());
    }
}
