/*
 * Tests for RequirementSelectorActivity, where a VIP level floor and a days-without-trade
 * condition are picked to create a smart group whose members are computed from customers and
 * orders. The first test keeps a CustomerGroupActivity alive, builds the group, then checks the
 * new row, its condition text and the detail list of matching customers. The second test checks
 * the input rules for the days field.
 */
package app.valrelin.a15912.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.model.javabean.customer.CustomerBean;

@RunWith(RobolectricTestRunner.class)
public class RequirementActivityTest extends ScreenTest {

    /** Ann and Dan meet VIP 3 and 30 days without a trade; Bob's level is too low, Cat paid 5 days ago. */
    @Test
    public void picksConditionsAndMakesSmartGroupOfCustomersMeetingThem() throws Exception {
        // today is fixed in the fixture so the days-without-trade check does not depend on the
        // real clock; Dan's last payment is exactly 30 days before it.
        serve("{today:'2026-12-15',guiders:[{guiderId:1}],customers:[{guiderId:1,customerId:3,nickName:'Ann',currentVIPLevel:3},"
                + "{guiderId:1,customerId:7,nickName:'Bob',currentVIPLevel:1},{guiderId:1,customerId:9,nickName:'Cat',currentVIPLevel:4},"
                + "{guiderId:1,customerId:11,nickName:'Dan',currentVIPLevel:5}],orders:[{customerId:9,payTime:'2026-12-10 10:00:00'},"
                + "{customerId:11,payTime:'2026-11-15 10:00:00'}]}");
        // The group list is launched first so it is alive to reload and show the new group once
        // the selector finishes.
        CustomerGroupActivity groups = launch(CustomerGroupActivity.class, new Intent());
        RequirementSelectorActivity activity = launch(RequirementSelectorActivity.class,
                new Intent().putExtra("max_vip_level", 4).putExtra("group_name", "Smart"));
        TextView level = (TextView) activity.findViewById(R.id.tv_vip_level);
        click(level);
        VipLevelPickerDialog dialog = (VipLevelPickerDialog) ShadowDialog.getLatestDialog();
        ListView picker = (ListView) dialog.findViewById(R.id.level_picker_view);
        // The picker offers as many levels as the max_vip_level extra, here 4.
        assertEquals(4, picker.getCount());
        click(dialog.findViewById(R.id.dialog_vip_level_confirm_tv));
        // Confirming without picking keeps the first entry, level 1.
        assertEquals("1级", level.getText().toString());
        click(level);
        // Position 2 is the third entry, level 3.
        picker.performItemClick(null, 2, 2);
        click(dialog.findViewById(R.id.dialog_vip_level_confirm_tv));
        assertEquals("3级", level.getText().toString());
        assertTrue(!dialog.isShowing());
        click(activity.findViewById(R.id.tv_no_trade));
        ((EditText) activity.inputDialog.findViewById(R.id.et_new_group_name)).setText("30");
        click(activity.inputDialog.findViewById(R.id.btn_ok));
        // The screen's own btn_ok creates the group and finishes, and settle() lets the group list
        // reload.
        click(activity.findViewById(R.id.btn_ok));
        assertTrue(activity.isFinishing());
        settle();

        ListView rows = groups.listView.getRefreshableView();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // The first group row comes after any header views.
        int first = rows.getHeaderViewsCount();
        // Two customers qualify: Ann has no orders at all, and Dan's payment is 30 days old.
        assertEquals("Smart\n2位顾客\n智能分组\n", texts(((ViewGroup) rows.getChildAt(first)).getChildAt(0)));
        click(rows.getChildAt(first).findViewById(R.id.iv_dynamic_dialog));
        // The condition text puts one condition per line, the level first.
        assertEquals("VIP3级及以上\n30天未交易", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        rows.performItemClick(rows.getChildAt(first), first, first);
        CustomerGroupDetailActivity page = launch(CustomerGroupDetailActivity.class, shadowOf(groups).getNextStartedActivity());
        assertEquals(2, page.adapter.getCount());
        // The detail lists Ann before Dan, so Dan is the second item.
        assertEquals("Dan", ((CustomerBean) page.adapter.getItem(1)).getNickName());
    }

    @Test
    public void noTradeDaysMustBeAboveZero() {
        RequirementSelectorActivity activity = launch(RequirementSelectorActivity.class, new Intent());
        click(activity.findViewById(R.id.tv_no_trade));
        EditText days = (EditText) activity.inputDialog.findViewById(R.id.et_new_group_name);
        // Empty input and 0 are each rejected with their own toast, and the dialog stays open for
        // the next attempt.
        for (String[] attempt : new String[][]{{"", "请输入这段时间的天数"}, {"0", "请输入大于0的值"}}) {
            days.setText(attempt[0]);
            click(activity.inputDialog.findViewById(R.id.btn_ok));
            assertEquals(attempt[1], ShadowToast.getTextOfLatestToast());
        }
        days.setText("");
        // Typing A, 3, 0 as key events leaves only 30, so the field accepts digits only.
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0}) {
            days.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        click(activity.inputDialog.findViewById(R.id.btn_ok));
        // The accepted value becomes the text of tv_no_trade and the dialog closes.
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_no_trade)).getText().toString());
        assertTrue(!activity.inputDialog.isShowing());
    }
}
