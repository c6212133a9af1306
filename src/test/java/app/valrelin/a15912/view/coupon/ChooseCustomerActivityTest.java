/*
 * Tests choosing customers for a coupon, with VouchersListFragmentTest.DATA served before every
 * test. open() launches the screen with a CashCouponBean carrying the couponId, couponType 3, the
 * remaining count and a send start time. sendToAll taps the send-all button and confirms its
 * dialog. The tests cover search, sending to all, sending beyond the first page, short stock and a
 * start time still to come.
 */
package app.valrelin.a15912.view.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.model.javabean.coupon.CashCouponBean;

@RunWith(RobolectricTestRunner.class)
public class ChooseCustomerActivityTest extends ScreenTest {
    @Before
    public void start() throws Exception {
        serve(VouchersListFragmentTest.DATA);
    }

    private ChooseCustomerActivity open(String couponId, int remain, String start) {
        CashCouponBean coupon = new CashCouponBean();
        coupon.setCouponId(couponId);
        coupon.setCouponType(3);
        coupon.setRemainNum(remain);
        coupon.setSendStartTime(start);
        return launch(ChooseCustomerActivity.class, new Intent().putExtra("CashCouponBean", coupon));
    }

    private void sendToAll(ChooseCustomerActivity activity) {
        click(activity.findViewById(R.id.send_all_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tip_confirm_btn));
    }

    @Test
    public void searchesByName() {
        ChooseCustomerActivity activity = open("c4", 3, null);
        EditText search = activity.findViewById(R.id.search_et);
        search.setText("Zed");
        // IME_ACTION_SEND runs the search, and a name with no match shows the empty text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("暂无顾客\n", texts(activity.findViewById(R.id.empty_tv)));
        search.setText("Bo");
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("Bob\n", texts(activity.findViewById(R.id.recycler_view)));
        // Clearing the text alone, with no editor action, brings back the full list.
        search.setText("");
        settle();
        assertEquals("Ann\nBob\n", texts(activity.findViewById(R.id.recycler_view)));
    }

    @Test
    public void sendsToAll() {
        // With 3 coupons left, sending to both customers adds one sendRecords entry for each.
        ChooseCustomerActivity activity = open("c4", 3, "");
        sendToAll(activity);
        assertEquals("发放成功！\n已给所有顾客发放了优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data.getJSONArray("sendRecords").size());
    }

    @Test
    public void sendsToAllBeyondTheFirstPage() throws Exception {
        // Replaces the server started in start() with one holding 23 customers of guider 7, so
        // sending to all must reach customers past the first page.
        server.stop();
        StringBuilder many = new StringBuilder("{guiders:[{guiderId:7}],coupons:[{couponId:'c1',remainNum:30}],customers:[");
        for (int i = 1; i <= 23; i++) {
            many.append("{guiderId:7,customerId:'").append(i).append("',customerName:'C").append(i).append("'},");
        }
        serve(many.append("]}").toString());
        sendToAll(open("c1", 30, ""));
        assertEquals(23, server.data.getJSONArray("sendRecords").size());
    }

    @Test
    public void refusesAllWhenStockIsShort() {
        // One coupon left for two customers, so the screen refuses with a tip dialog instead of
        // sending.
        ChooseCustomerActivity activity = open("c4", 1, "");
        sendToAll(activity);
        View tip = ShadowDialog.getLatestDialog().findViewById(R.id.tip_content_tv).getRootView();
        assertEquals("优惠券数量不足，无法全部发送\n确定\n", texts(tip));
        click(tip.findViewById(R.id.tip_confirm_btn));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void waitsForStartTimeAndReportsRefusal() {
        // A start time in 2999 has not been reached, so sending to a chosen customer is refused
        // with a toast.
        ChooseCustomerActivity later = open("c3", 3, "2999-01-01");
        click(later.findViewById(R.id.recycler_view).findViewById(R.id.coupon_customer_cb));
        click(later.findViewById(R.id.send_btn));
        assertEquals("未到发放时间", ShadowToast.getTextOfLatestToast());
        // Although the bean says 5 are left, the send for c2 is refused; the refusal is shown as a
        // toast and the screen stays open.
        ChooseCustomerActivity empty = open("c2", 5, "");
        sendToAll(empty);
        assertEquals("优惠券数量不足", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
    }
}
