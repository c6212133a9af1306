/*
 * Robolectric checks of a guider's comment message list: unread messages come first, earlier ones
 * load on demand, rows open their dynamic, clearing empties the list and leaving marks messages
 * read. Before each case the messages are seeded and the activity is launched. Results are checked
 * through the screen text, started intents and the commentMessages table in server.data.
 */
package app.valrelin.comment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class CommentMessageActivityTest extends ScreenTest {
    CommentMessageActivity activity;

    @Before
    public void start() throws Exception {
        // Guider 1 has a read message from Ann and an unread one from Bob; guider 2's message must
        // never show.
        serve("{guiders:[{guiderId:1}],commentMessages:["
                + "{guiderId:1,isRead:1,messageType:2,customerName:'Ann',vipLevel:3,title:'Nice',timeInfo:'1d',dynamicId:'7'},"
                + "{guiderId:1,isRead:0,messageType:1,customerName:'Bob',svipLabel:'S',timeInfo:'now',dynamicId:'8'},"
                + "{guiderId:2,isRead:0,customerName:'Other'}]}");
        activity = launch(CommentMessageActivity.class, null);
    }

    String screen() {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void showsUnreadThenEarlierMessages() {
        // At first only the unread message shows, with a load-more footer. Loading more appends
        // the read one, shows vipLevel 3 as "LV.3", and changes the footer to the no-more text.
        assertEquals("消息列表\n清空\nBob\nnow\n查看更早的消息\n", screen());
        click(activity.getLoadMoreView());
        assertEquals("消息列表\n清空\nBob\nnow\nAnn\nLV.3\nNice\n1d\n没有更多了\n", screen());
    }

    @Test
    public void refreshedRowShowsOnlyItsOwnName() {
        // The inserted unread message has only a title, so after refreshing, its row must show
        // just "Hi" and no name carried over from another row.
        server.table("commentMessages").add(0, com.alibaba.fastjson.JSON.parseObject("{guiderId:1,isRead:0,title:'Hi'}"));
        activity.refreshView.setRefreshing();
        settle();
        assertEquals("消息列表\n清空\nHi\nBob\nnow\n查看更早的消息\n", screen());
    }

    @Test
    public void opensTheDynamic() {
        ListView list = activity.refreshView.getRefreshableView();
        // List position 1 is Bob's message, and opening it passes dynamicId 8 to
        // DynamicDetailActivity.
        list.performItemClick(list.getChildAt(1), 1, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("8", next.getStringExtra("dynamicId"));
        assertTrue(next.getComponent().getClassName().endsWith("DynamicDetailActivity"));
    }

    @Test
    public void clearsAllMessages() {
        // Clearing needs the alert's confirm. Afterwards the list shows only the no-more footer,
        // the clear button is INVISIBLE, and only guider 2's message is left on the server.
        click(activity.findViewById(R.id.tv_rightBtn));
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.confirm));
        assertEquals("消息列表\n没有更多了\n", screen());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_rightBtn).getVisibility());
        assertEquals(1, server.data.getJSONArray("commentMessages").size());
    }

    @Test
    public void marksReadOnLeaving() {
        // Going back must mark the unread message (table index 1, Bob) as read on the server.
        click(activity.findViewById(R.id.ibt_back));
        assertTrue(activity.isFinishing());
        assertEquals(1, server.data.getJSONArray("commentMessages").getJSONObject(1).getIntValue("isRead"));
    }
}
