/*
 * Robolectric checks of a guider's comment blacklist and of the screen used to add customers to
 * it. Before each case, four customers are seeded and the blacklist activity is launched. The add
 * screen is launched with the very intent the blacklist screen started. Edits are confirmed by
 * reading the customers table back from server.data after saving: isCommentBlack 0 means removed,
 * 1 means added.
 */
package app.valrelin.comment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CommentBlackListActivityTest extends ScreenTest {
    CommentBlackListActivity activity;

    @Before
    public void start() throws Exception {
        // Guider 1 owns customers 11 (blacklisted), 12 and 13 (not), and 13 has an empty
        // customerName. Customer 21 belongs to guider 2 and must appear nowhere.
        serve("{guiders:[{guiderId:1}],customers:[{guiderId:1,customerId:11,customerName:'张三',nickName:'Zhang',isCommentBlack:1},"
                + "{guiderId:1,customerId:12,customerName:'李四',nickName:'Li',isCommentBlack:0},"
                + "{guiderId:1,customerId:13,customerName:'',nickName:'NoName',isCommentBlack:0},"
                + "{guiderId:2,customerId:21,customerName:'Other',isCommentBlack:1}]}");
        activity = launch(CommentBlackListActivity.class, null);
    }

    /**
     * Reads a view by id from the child at this position in the refresh view's list. Only rows
     * already laid out have children, so positions are on-screen indexes.
     */
    View cell(int position, int id) {
        return ((AbsListView) activity.refreshView.getRefreshableView()).getChildAt(position).findViewById(id);
    }

    @Test
    public void showsTheGuidersBlackList() {
        // Only customer 11's name is listed for guider 1.
        assertEquals("评论黑名单\n张三\n", texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void removesInEditMode() {
        // List rows 1 and 2 after the single customer hold the operation icons: row 2 enters edit
        // mode and shows the save button, and row 1 opens the add screen.
        click(cell(2, R.id.comment_black_operation_iv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_rightBtn).getVisibility());
        // Deleting row 0 only removes 张三 from the screen. The server sees isCommentBlack 0 for
        // customer 11 only after saving, which also toasts and finishes the activity.
        click(cell(0, R.id.iv_blacklist_item_delete));
        assertFalse(texts(activity.getWindow().getDecorView()).contains("张三"));
        click(activity.findViewById(R.id.tv_rightBtn));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(0, server.data.getJSONArray("customers").getJSONObject(0).getIntValue("isCommentBlack"));
    }

    /**
     * Launching with the intent the blacklist screen started gives the add screen the same extras
     * a real navigation would.
     */
    BlackListCustomerAddActivity openAdd() {
        click(cell(1, R.id.comment_black_operation_iv));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return launch(BlackListCustomerAddActivity.class, next);
    }

    @Test
    public void addsTickedCustomers() {
        BlackListCustomerAddActivity add = openAdd();
        View list = add.findViewById(R.id.lv_customers);
        // The title counts the ticked customers, 0 to start; rows are grouped under letter headers
        // (L, Z) of the nickname.
        assertEquals("选择顾客(0人)\n完成\nL\nLi\nZ\nZhang\nNoName\n", texts(add.getWindow().getDecorView()));
        // Ticks Li, then narrows the list to NoName by searching "No" and ticks it. Both ticks
        // must survive the search, giving a count of 2 and isCommentBlack 1 for customers 12 and
        // 13.
        click(((android.view.ViewGroup) list).getChildAt(0).findViewById(R.id.my_select_cb_pro));
        ((TextView) add.findViewById(R.id.et_search)).setText("No");
        settle();
        click(((android.view.ViewGroup) list).getChildAt(0).findViewById(R.id.my_select_cb_pro));
        assertEquals("选择顾客(2人)", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        click(add.findViewById(R.id.tv_rightBtn));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.data.getJSONArray("customers").getJSONObject(1).getIntValue("isCommentBlack"));
        assertEquals(1, server.data.getJSONArray("customers").getJSONObject(2).getIntValue("isCommentBlack"));
    }

    @Test
    public void aBlackListedRowScrolledIntoViewTakesNoTaps() {
        // Adds customers A0 to A29 so the list must scroll. Jumping first to row 12 and then to
        // the end makes Zhang's row be bound again after scrolling.
        for (int i = 0; i < 30; i++) {
            server.table("customers").add(JSON.parseObject("{guiderId:1,customerId:" + (100 + i) + ",customerName:'A" + i + "',nickName:'A" + i + "'}"));
        }
        BlackListCustomerAddActivity add = openAdd();
        ListView list = (ListView) add.findViewById(R.id.lv_customers);
        list.setSelection(12);
        settle();
        list.setSelection(list.getCount() - 1);
        settle();
        // Zhang is already blacklisted, so ticking his rebound row must leave the count at 0.
        View row = (View) DynamicDetailActivityTest.find(list, "Zhang").getParent();
        click(row.findViewById(R.id.my_select_cb_pro));
        assertEquals("选择顾客(0人)", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void searchesAndRefusesNoChoice() {
        BlackListCustomerAddActivity add = openAdd();
        ((TextView) add.findViewById(R.id.et_search)).setText("Zh");
        settle();
        assertEquals("选择顾客(0人)\n完成\nZh\nZ\nZhang\n", texts(add.getWindow().getDecorView()));
        click(add.findViewById(R.id.tv_rightBtn));
        assertEquals("请选择一个顾客！", ShadowToast.getTextOfLatestToast());
    }
}
