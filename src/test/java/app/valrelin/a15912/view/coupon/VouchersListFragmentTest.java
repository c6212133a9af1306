/*
 * Drives the coupon list screen against a seeded JSON server and checks how each row's send button
 * behaves. Before each test, start() seeds DATA and launches VouchersActivity. The tests act
 * through send and confirm, then read the rows back as newline-joined text through list(). A send
 * is checked on screen, where the row's remaining count drops, and in the server tables read back
 * through server.data. send must come before confirm, because confirm taps a button on whichever
 * dialog was shown last.
 */
package app.valrelin.a15912.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class VouchersListFragmentTest extends ScreenTest {
    /**
     * The four coupons cover the send cases in row order. Row 0 has stock, row 1 has none, row 2's
     * send start lies far in the future, and row 3 has stock with couponType 3. Guider 7 owns two
     * customers, and they are the recipients of a group send.
     */
    static final String DATA = "{guiders:[{guiderId:7}],customers:[{guiderId:7,customerId:'1',customerName:'Ann'},"
            + "{guiderId:7,customerId:'2',customerName:'Bob'}],coupons:["
            + "{couponId:'c1',couponName:'Ten off',couponType:1,remainNum:5,isShow:1},"
            + "{couponId:'c2',couponName:'Gift',couponType:3,remainNum:0},"
            + "{couponId:'c3',couponName:'Later',couponType:1,remainNum:3,sendStartTime:'2999-01-01'},"
            + "{couponId:'c4',couponName:'Now',couponType:3,remainNum:3}]}";
    private VouchersActivity activity;

    @Before
    public void start() throws Exception {
        serve(DATA);
        activity = launch(VouchersActivity.class, null);
    }

    private String list() {
        return texts(activity.findViewById(R.id.recycler_view));
    }

    /** Taps a row's send button, as a user would, not within half a second of the last tap. */
    private void send(int row) {
        // Advancing the main looper's clock by a second before each tap keeps back-to-back sends
        // from falling inside the quick-tap guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_vouchers_list_send_btn));
    }

    private void confirm(int button) {
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    @Test
    public void listsCoupons() {
        assertEquals("Ten off\n5\nGift\n0\nLater\n3\nNow\n3\n", list());
    }

    @Test
    public void sendsToGuideStation() {
        send(0);
        confirm(R.id.confirm_send_btn);
        // Sending to the guide station takes row 0 from 5 to 4 and writes a send record whose
        // couponRelation is 0.
        assertTrue(list().startsWith("Ten off\n4\n"));
        assertEquals(0, server.data.getJSONArray("sendRecords").getJSONObject(0).getIntValue("couponRelation"));
    }

    @Test
    public void blocksEmptyStockLateStartAndFastTaps() {
        send(1);
        assertEquals("优惠券不足无法发放", ShadowToast.getTextOfLatestToast());
        send(2);
        assertEquals("未到发放时间", ShadowToast.getTextOfLatestToast());
        send(3);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // This tap comes straight after send(3) with no idling, so it falls inside the guard
        // window and no new dialog opens.
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(3).findViewById(R.id.item_vouchers_list_send_btn));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void groupSendsToAllCustomers() {
        send(3);
        confirm(R.id.confirm_send_btn);
        assertEquals("群发送成功!", ShadowToast.getTextOfLatestToast());
        // Row 3 starts at 3, and a group send to guider 7's two customers leaves 3 - 2 = 1 in the
        // server's coupon table.
        assertEquals(1, server.data.getJSONArray("coupons").getJSONObject(3).getIntValue("remainNum"));
    }

    @Test
    public void handsToChosenCustomers() {
        send(3);
        confirm(R.id.confirm_choose_btn);
        Intent choose = shadowOf(activity).getNextStartedActivity();
        ChooseCustomerActivity chooser = launch(ChooseCustomerActivity.class, choose);
        assertEquals("剩余3张优惠券，已选择0位顾客\n", texts(chooser.findViewById(R.id.remain_tv)));
        RecyclerView rows = chooser.findViewById(R.id.recycler_view);
        assertEquals("Ann\nBob\n", texts(rows));
        click(rows.getChildAt(0));
        assertEquals("剩余3张优惠券，已选择1位顾客\n", texts(chooser.findViewById(R.id.remain_tv)));
        click(chooser.findViewById(R.id.send_btn));
        assertEquals("发放成功！\n已给1位顾客发放了优惠券", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
        // The chooser's result has to be handed back to the list by hand, and settle() lets the
        // list reload before it is read. One chosen customer takes row 3 from 3 to 2.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), null);
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(list().endsWith("Now\n2\n"));
    }
}
