/*
 * Checks the system message screen against one message-box draft and two shop messages. `open`
 * serves the data for guider 7 and launches the screen. The tests read its texts, follow a row to
 * the detail screen, send the edited draft and check what the server stored, and check the toasts
 * for a blank title and for a stopped server.
 */
package app.valrelin.guider.view.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class SystemMsgActivityTest extends ScreenTest {
    private SystemMsgActivity activity;

    private void open() throws Exception {
        // Message m2 belongs to guider 8, so only 'Stock low' is expected in the list.
        serve("{guiders:[{guiderId:7}],sysMessageInfos:[{guiderId:'7',sysMsgCode:1,sysMsgType:2,msgObjCode:3,count:4,type:5,"
                + "msgBoxGuiderCode:6,title:'Hi',content:'Sale today'}],shopMessages:[{messageId:'m1',guiderId:'7',content:'Stock low',"
                + "time:'2024-05-01'},{messageId:'m2',guiderId:'8',content:'Other',time:'2024-05-02'}]}");
        activity = launch(SystemMsgActivity.class, new Intent());
    }

    @Test
    public void showsMessageBoxAndShopMessages() throws Exception {
        open();
        // The draft's title and content fill the two edit fields, before the send button and the
        // shop messages.
        assertEquals("Hi\nSale today\n发送\nStock low\n2024-05-01\n", texts(activity.findViewById(android.R.id.content)));
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MymessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // Tapping the first row opens the detail screen with that message's id as the `messageId`
        // extra.
        assertEquals("m1", next.getStringExtra("messageId"));
    }

    @Test
    public void sendsTheEditedDraft() throws Exception {
        open();
        ((EditText) activity.findViewById(R.id.sys_content_et)).setText("Sale ends");
        click(activity.findViewById(R.id.sys_send_tv));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The stored record must hold every numeric field as a string, with the edited text under
        // `msgContent`. The two `JSONObject`s compare as maps, so key order does not matter but
        // '4' and 4 differ.
        assertEquals(JSON.parseObject("{count:'4',guiderId:'7',msgBoxGuiderCode:'6',msgContent:'Sale ends',msgObjCode:'3',sysMsgCode:'1',"
                + "sysMsgType:'2',title:'Hi',type:'5'}"), server.data.getJSONArray("sysMessages").getJSONObject(0));
        ((EditText) activity.findViewById(R.id.sys_title_et)).setText(" ");
        click(activity.findViewById(R.id.sys_send_tv));
        assertEquals("标题和内容不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSendAndLoadAreTold() throws Exception {
        open();
        // With the server stopped both the send and a fresh launch's load fail. `showedToast`
        // checks any toast shown, not only the latest.
        server.stop();
        click(activity.findViewById(R.id.sys_send_tv));
        assertEquals("发送失败", ShadowToast.getTextOfLatestToast());
        launch(SystemMsgActivity.class, new Intent());
        assertTrue(ShadowToast.showedToast("操作失败，请稍候再试！"));
    }
}
