/*
 * Drives the new-group naming screen against served JSON data: name launches it with a group type
 * and the fixed customer ids "3,7", types a name and presses confirm. The first test checks that a
 * name the guider already uses is refused with a toast while confirm stays enabled. It then checks
 * that a fresh name adds a second customerGroups row holding both customers, closes both screens
 * and opens the group's detail page. The second test checks that the "dynamic" type instead hands
 * the name and the served maxVIPLevel on to the condition selector.
 */
package app.valrelin.a15912.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class SetCustomerGroupNameActivityTest extends ScreenTest {

    /**
     * Every call passes customerIds "3,7", so both tests build groups of the same two customers
     * and only the type and name vary.
     */
    private SetCustomerGroupNameActivity name(String type, String name) throws Exception {
        SetCustomerGroupNameActivity activity = launch(SetCustomerGroupNameActivity.class,
                new Intent().putExtra("type", type).putExtra("customerIds", "3,7"));
        ((EditText) activity.findViewById(R.id.et_new_group_name)).setText(name);
        click(activity.confirmButton);
        return activity;
    }

    @Test
    public void createsGroupOfPassedCustomersAndOpensIt() throws Exception {
        serve("{guiders:[{guiderId:1}],customerGroups:[{guiderId:1,groupId:'g1',groupName:'Old',groupType:0}],maxVIPLevel:4,"
                + "customers:[{guiderId:1,customerId:3,nickName:'Ann'},{guiderId:1,customerId:7,nickName:'Bob'}]}");
        // The group list is launched first so the test can later check that saving finishes it as
        // well as the naming screen.
        CustomerGroupActivity groups = launch(CustomerGroupActivity.class, new Intent().putExtra("fromMark", 0));
        SetCustomerGroupNameActivity activity = name("staticByFeatureAnalysis", "Old");
        assertEquals("分组名已经存在！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.confirmButton.isEnabled());
        activity = name("staticByFeatureAnalysis", "New");
        // Index 1 is the row added after the served 'Old' group at index 0; the comma-separated
        // ids end up stored as a JSON array of strings.
        JSONObject group = server.table("customerGroups").getJSONObject(1);
        assertEquals("New", group.getString("groupName"));
        assertEquals("[\"3\",\"7\"]", group.getString("customerIds"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(group.getString("groupId"), next.getStringExtra("groupId"));
        assertTrue(groups.isFinishing() && activity.isFinishing());
        // The detail page is launched with the exact intent the naming screen started, so the
        // groupId checked above is what it loads.
        CustomerGroupDetailActivity page = launch(CustomerGroupDetailActivity.class, next);
        assertEquals("New", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // Two rows, one each for customers 3 and 7, both served under guider 1.
        assertEquals(2, page.adapter.getCount());
    }

    @Test
    public void smartGroupGoesOnToConditionsWithVipCeiling() throws Exception {
        serve("{guiders:[{guiderId:1}],maxVIPLevel:4}");
        Intent next = shadowOf(name("dynamic", "Smart")).getNextStartedActivity();
        assertEquals(RequirementSelectorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("max_vip_level", 0));
        assertEquals("Smart", next.getStringExtra("group_name"));
    }
}
