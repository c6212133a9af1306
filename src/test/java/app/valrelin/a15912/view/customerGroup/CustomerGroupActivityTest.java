/*
 * Tests for the customer-group screens, starting from CustomerGroupActivity's paged list of a
 * guider's groups. The tests seed groups through open(), then drive row clicks, the swipe buttons
 * and the add popup into SetCustomerGroupNameActivity, CustomersAddActivity and
 * CustomerGroupDetailActivity by launching each screen with the intent the previous one started.
 * Server state is changed directly through server.table between steps, and a
 * refresh_customer_group broadcast makes the list reload. The tests also cover the fromMark mode,
 * in which passed customer ids are added to a custom group.
 */
package app.valrelin.a15912.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class CustomerGroupActivityTest extends ScreenTest {
    private CustomerGroupActivity activity;

    /** Groups g1..gN of guider 1; g1 is smart with conditions, the others custom. */
    private CustomerGroupActivity open(int groups, Intent intent) throws Exception {
        // g1 has no customerIds, so it always counts zero customers, while every other group holds
        // customer 3.
        StringBuilder rows = new StringBuilder("{id:'g1',groupName:'G1',groupType:1,groupConditionList:['30天未交易']}");
        for (int i = 2; i <= groups; i++) {
            rows.append(",{id:'g").append(i).append("',groupName:'G").append(i).append("',groupType:0,customerIds:['3']}");
        }
        // The replace is case-sensitive, so it touches only the lowercase id: keys and turns each
        // one into guider 1's groupId; guiderId and customerIds are left alone.
        serve(("{guiders:[{guiderId:1}],customerGroups:[" + rows + "]}").replace("id:", "guiderId:1,groupId:"));
        activity = launch(CustomerGroupActivity.class, intent);
        return activity;
    }

    private ListView list() {
        return activity.listView.getRefreshableView();
    }

    private View row(int position) {
        // Measuring and laying out the ListView creates its child views; without this getChildAt
        // returns null, and the header count is added to map a data position to a child.
        list().measure(0, 0);
        list().layout(0, 0, 480, 4000);
        return list().getChildAt(position + list().getHeaderViewsCount());
    }

    @Test
    public void listsGroupsPageByPageAndReloadsOnBroadcast() throws Exception {
        open(21, new Intent());
        // A row's first child holds the group text, and the following children are the swipe
        // buttons used by swipe().
        assertEquals("G1\n0位顾客\n智能分组\n", texts(((ViewGroup) row(0)).getChildAt(0)));
        assertEquals("G2\n1位顾客\n自定义分组\n", texts(((ViewGroup) row(1)).getChildAt(0)));
        // Twenty-one groups are served but the first page holds 20, and laying out down to row 19
        // makes the list ask for the next page.
        assertEquals(20, activity.adapter.getCount());
        row(19);
        settle();
        assertEquals(21, activity.adapter.getCount());
        // Removing the first group on the server and then broadcasting reloads from the first
        // page, so G2 moves to index 0.
        server.table("customerGroups").remove(0);
        activity.sendBroadcast(new Intent("refresh_customer_group"));
        settle();
        assertEquals("G2", activity.adapter.getItem(0).getGroupName());
    }

    @Test
    public void emptyLaterPageKeepsTheShownGroups() throws Exception {
        open(21, new Intent());
        // Removing the 21st group makes the second page empty; the groups already shown must stay
        // and the empty view must stay hidden.
        server.table("customerGroups").remove(20);
        row(19);
        settle();
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(View.GONE, activity.noDataLayout.getVisibility());
    }

    @Test
    public void withoutGroupsOffersToCreateOne() throws Exception {
        open(1, new Intent());
        // With no groups left, the broadcast reload shows the empty layout with its create prompt.
        server.table("customerGroups").clear();
        activity.sendBroadcast(new Intent("refresh_customer_group"));
        settle();
        assertTrue(texts(activity.noDataLayout).contains("暂无顾客分组，快去创建一个顾客分组吧！\n创建分组"));
        click(activity.findViewById(R.id.btnCustomOper));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_static_group));
        assertEquals(View.GONE, activity.shadeLayout.getVisibility());
        server.table("customers").addAll(JSON.parseArray("[{guiderId:1,customerId:3,nickName:'Ann'},{guiderId:1,customerId:7,nickName:'Bob'}]"));
        // The name screen is launched with the intent that the popup started, so the flow runs as
        // it would on a device.
        SetCustomerGroupNameActivity name = launch(SetCustomerGroupNameActivity.class, shadowOf(activity).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.et_new_group_name)).setText("Picked");
        click(name.confirmButton);
        assertTrue(name.isFinishing());
        Intent pick = shadowOf(name).getNextStartedActivity();
        assertEquals(CustomersAddActivity.class.getName() + " Picked", pick.getComponent().getClassName() + " " + pick.getStringExtra("group_name"));
        CustomersAddActivity picker = launch(CustomersAddActivity.class, pick);
        // Confirming with no customer picked only shows a toast and keeps the picker open.
        click(picker.findViewById(R.id.tv_rightBtn));
        assertEquals("请选择一个顾客！", ShadowToast.getTextOfLatestToast());
        ListView rows = picker.refreshView.getRefreshableView();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // Child 0 of the picker is its header, so children 1 and 2 are the two customers.
        assertEquals("Ann\nBob\n", texts(rows.getChildAt(1)) + texts(rows.getChildAt(2)));
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        click(picker.findViewById(R.id.tv_rightBtn));
        assertTrue(picker.isFinishing());
        settle();
        assertEquals("Picked\n1位顾客\n自定义分组\n", texts(((ViewGroup) row(0)).getChildAt(0)));
        // Only Bob, customer 7, was picked, so the new group stores just his id and shows one
        // customer.
        assertEquals("[\"7\"]", server.table("customerGroups").getJSONObject(0).getString("customerIds"));
    }

    @Test
    public void showsConditionsOfSmartGroupAndOpensGroup() throws Exception {
        open(2, new Intent());
        // The condition button exists on the smart group's row and opens an alert that lists its
        // conditions.
        click(row(0).findViewById(R.id.iv_dynamic_dialog));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("30天未交易"));
        list().performItemClick(row(1), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomerGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g2", next.getStringExtra("groupId"));
        // The last list position lies past the group rows, and clicking it starts nothing.
        list().performItemClick(null, list().getCount() - 1, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        server.table("customers").add(JSON.parseObject("{guiderId:1,customerId:3,nickName:'Ann'}"));
        CustomerGroupDetailActivity page = launch(CustomerGroupDetailActivity.class, next);
        ListView customers = page.refreshView.getRefreshableView();
        customers.measure(0, 0);
        customers.layout(0, 0, 480, 2000);
        assertEquals("G2", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Ann\n暂无标签\n", texts(customers.getChildAt(1)));
        assertEquals(View.GONE, page.findViewById(R.id.textNoneData).getVisibility());
        // Emptying g2's customerIds and launching the detail again switches it to the no-data
        // view.
        server.table("customerGroups").getJSONObject(1).put("customerIds", new JSONArray());
        page = launch(CustomerGroupDetailActivity.class, next);
        assertEquals(View.VISIBLE, page.findViewById(R.id.textNoneData).getVisibility());
    }

    @Test
    public void addButtonOffersSmartGroup() throws Exception {
        open(1, new Intent());
        click(activity.findViewById(R.id.iv_message));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Opening the popup also shows the shade layout behind it.
        assertEquals(View.VISIBLE, activity.shadeLayout.getVisibility());
        click(popup.getContentView().findViewById(R.id.rl_dynamic_group));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetCustomerGroupNameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("dynamic", next.getStringExtra("type"));
        assertTrue(!popup.isShowing());
    }

    private AlertDialog swipe(int position, int item) {
        // Child 1 + item of a row is a swipe button: item 0 opens the rename dialog and item 1 the
        // delete dialog.
        click(((ViewGroup) row(position)).getChildAt(1 + item));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void renamesGroupUnlessNameIsEmptyOrTaken() throws Exception {
        open(3, new Intent());
        AlertDialog dialog = swipe(1, 0);
        EditText name = (EditText) dialog.findViewById(R.id.et_new_group_name);
        // Attempts run in order on one dialog: blank input is rejected after trimming, both the
        // group's own name and another group's name count as taken, and only VIP succeeds.
        for (String[] attempt : new String[][]{{" ", "请输入分组名"}, {"G2", "分组名已经存在！"}, {"G3", "分组名已经存在！"}, {"VIP", "操作成功！"}}) {
            name.setText(attempt[0]);
            click(dialog.findViewById(R.id.btn_ok));
            // attempt[0] is the assertion message, so a failure names the input that broke.
            assertEquals(attempt[0], attempt[1], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("VIP", server.table("customerGroups").getJSONObject(1).getString("groupName"));
        assertTrue(texts(row(1)).startsWith("VIP\n"));
        // Both the rename dialog and the latest dialog must be closed after success.
        assertTrue(!dialog.isShowing() && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletesGroupAndTellsFailure() throws Exception {
        open(3, new Intent());
        // In the delete dialog btn_cancel is the button that confirms the deletion.
        click(swipe(1, 1).findViewById(R.id.btn_cancel));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("customerGroups").size());
        // After g2 is deleted, G3 moves up into index 1.
        assertEquals("G3", activity.adapter.getItem(1).getGroupName());
        row(1);
        settle();
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        // After the delete the server holds g1 and g3, so this removes g3; the delete swiped on
        // the G3 row then fails on the server and shows the failure toast.
        server.table("customerGroups").remove(1);
        click(swipe(1, 1).findViewById(R.id.btn_cancel));
        assertEquals("操作失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsPassedCustomersToCustomGroup() throws Exception {
        // With fromMark 0 only custom groups are listed, so the smart group g1 is left out and two
        // groups remain.
        open(3, new Intent().putExtra("fromMark", 0).putExtra("customerIds", "3,7"));
        assertEquals(2, activity.adapter.getCount());
        click(row(0));
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok));
        assertEquals("加入成功，已过滤重复顾客", ShadowToast.getTextOfLatestToast());
        // g2 already held 3, so adding 3 and 7 keeps a single 3, which is why the toast says
        // duplicates were filtered.
        assertEquals("[\"3\",\"7\"]", server.table("customerGroups").getJSONObject(1).getString("customerIds"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("g2", next.getStringExtra("groupId"));
        // After joining, the screen opens the group's detail with type 2.
        assertEquals(2, next.getIntExtra("type", 0));
        click(activity.findViewById(R.id.iv_message));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetCustomerGroupNameActivity.class.getName(), next.getComponent().getClassName());
        // In this mode the add button skips the popup and starts the name screen with type
        // staticByFeatureAnalysis, passing the customer ids on.
        assertEquals("staticByFeatureAnalysis", next.getStringExtra("type"));
        assertEquals("3,7", next.getStringExtra("customerIds"));
    }
}
