/*
 * Checks the lost-customer screen: its two counts, the list of customers flagged lost, where a row
 * tap leads, and the info dialog. start() seeds three customers of guider 7, two of them lost, and
 * launches the activity before each test.
 */
package app.valrelin.a15912.view.customer.fcy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.util.AccountUtils;

@RunWith(RobolectricTestRunner.class)
public class CustomerLossingActivityTest extends ScreenTest {
    private CustomerLossingActivity activity;

    @Before
    public void start() throws Exception {
        serve("{guiders:[{guiderId:7}],customers:[{guiderId:7,customerId:'1',customerName:'Ann'},"
                + "{guiderId:7,customerId:'2',customerName:'Bob',lost:true},{guiderId:7,customerId:'3',customerName:'Bea',lost:true}]}");
        activity = launch(CustomerLossingActivity.class, null);
    }

    @Test
    public void showsCountsAndLostCustomers() {
        // Two of the three seeded customers carry lost:true, giving 2 lost out of a total of 3.
        assertEquals("2\n", texts(activity.findViewById(R.id.loss_count_tv)));
        assertEquals("3\n", texts(activity.findViewById(R.id.total_count_tv)));
        assertEquals("Bob\n标记\nBea\n标记\n", texts(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void rowOpensDetailOrChat() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Row 0 is the first lost customer, so the detail intent carries customer id 2.
        click(list.getChildAt(0).findViewById(R.id.main_cl));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", detail.getStringExtra("customerId"));
        // With the service flag on, the same row body opens a chat targeting ldy_ plus the
        // customer id. The portrait still opens the same detail screen as before.
        AccountUtils.setServiceEnabled(true);
        click(list.getChildAt(0).findViewById(R.id.main_cl));
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("targetId=ldy_2"));
        click(list.getChildAt(0).findViewById(R.id.portrait_iv));
        assertEquals(detail.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void infoDialogOpensAndCloses() {
        click(activity.findViewById(R.id.info_iv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.lossing_close_btn));
        assertFalse(dialog.isShowing());
    }
}
