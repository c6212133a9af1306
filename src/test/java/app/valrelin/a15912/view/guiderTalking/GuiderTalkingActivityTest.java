/*
 * Exercises the guider's own talking page and its nickname editor against DATA. The page shows
 * guider 7's profile, guider 7's dynamics with their comment counts, and a count of unread comment
 * messages. Tapping a row, the photos header, the message bar or the settings icon each starts
 * another screen or changes the list. Paging, sharing the station link and the 15-character
 * nickname limit each get their own test.
 */
package app.valrelin.a15912.view.guiderTalking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.comment.view.CommentMessageActivity;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivity;
import app.valrelin.a15912.view.guiderTalking.dynamicDetail.DynamicDetailActivityTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class GuiderTalkingActivityTest extends ScreenTest {
    /**
     * Dynamic 6 belongs to guider 8 and is left out; two of guider 7's three messages are unread,
     * which gives the count 2, and dynamic 5 has one comment, shown as (1).
     */
    static final String DATA = "{guiders:[{guiderId:7,guiderNick:'小林',signature:'欢迎光临'}],"
            + "dynamics:[{dynamicId:'5',guiderId:7,dynamicTitle:'春季新品',picUrlList:['a.jpg','b.jpg']},{dynamicId:'6',guiderId:8,dynamicTitle:'x'}],"
            + "dynamicComments:[{commentId:1,dynamicId:'5'}],commentMessages:[{guiderId:7,isRead:0},{guiderId:7,isRead:0},{guiderId:7,isRead:1}]}";

    @Test
    public void showsProfileDynamicsAlbumAndNewMessages() throws Exception {
        serve(DATA);
        GuiderTalkingActivity a = launch(GuiderTalkingActivity.class, null);
        String shown = texts(a.getWindow().getDecorView());
        // The collected screen text is passed as the failure message, so a failed assertion prints
        // what was shown.
        assertTrue(shown, shown.contains("小林\n") && shown.contains("您有2条新消息") && shown.contains("春季新品  (1)"));
        ListView list = (ListView) a.findViewById(R.id.lv_talking);
        // Position 1 opens dynamic 5, the first of guider 7's dynamics.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("dynamicId"));
        click(a.findViewById(R.id.head_shop_guide_photos_rl));
        // After the photos header is tapped, the list adapter holds 3 rows.
        assertEquals(3, list.getAdapter().getCount());
        click(DynamicDetailActivityTest.find(list, "您有2条新消息"));
        // The messages screen is started for a result, so it is read from the for-result queue,
        // not the plain started-activity queue.
        assertEquals(CommentMessageActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(a.findViewById(R.id.head_shop_guide_settings_iv));
        assertEquals(EditingGuiderTalkingInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadsNextPageWhenLastRowShows() throws Exception {
        StringBuilder rows = new StringBuilder("{guiders:[{guiderId:7}],dynamics:[");
        // 52 dynamics, so scrolling near the end is needed before another page is requested.
        for (int i = 1; i <= 52; i++) {
            rows.append("{guiderId:7,dynamicTitle:'d").append(i).append("'},");
        }
        serve(rows + "]}");
        ListView list = (ListView) launch(GuiderTalkingActivity.class, null).findViewById(R.id.lv_talking);
        // Row 50 is close to the end of the 52 rows; settle runs the pending work before the count
        // is read.
        list.setSelection(50);
        settle();
        // The count reaches 53, one more than the 52 dynamics served, once the next page has
        // loaded.
        assertEquals(53, list.getAdapter().getCount());
    }

    @Test
    public void sharesStationLink() throws Exception {
        serve(DATA);
        GuiderTalkingActivity a = launch(GuiderTalkingActivity.class, null);
        click(a.findViewById(R.id.head_shop_guide_share_iv));
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // Item 4 of the share panel copies the link to the clipboard.
        shadowOf(panel).clickOnItem(4);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with guider 7's id as guideId.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/shoppingExclusiveGuide?guideId=7"));
    }

    @Test
    public void editsNickWithinLimit() throws Exception {
        serve(DATA);
        EditingGuiderTalkingInfoActivity info = launch(EditingGuiderTalkingInfoActivity.class, null);
        assertTrue(texts(info.getWindow().getDecorView()).contains("欢迎光临"));
        click(info.findViewById(R.id.et_nick));
        SignatureEditActivity edit = launch(SignatureEditActivity.class, shadowOf(info).getNextStartedActivity());
        // 13 characters are left of 15 because the served nickname already has two.
        assertEquals("13", edit.remainingCountView.getText().toString());
        // With the cursor after the second character, 15 more are appended to make 17; the editor
        // trims back to 15, shows the limit toast and leaves the cursor at 15.
        edit.currentEditText.setSelection(2);
        edit.currentEditText.getText().append("一二三四五六七八九十一二三四五");
        assertEquals("只能输入15个字哦", ShadowToast.getTextOfLatestToast());
        assertEquals(15, edit.currentEditText.length());
        assertEquals(15, edit.currentEditText.getSelectionStart());
        // A single space counts as empty, so saving is refused with a prompt toast.
        edit.currentEditText.setText(" ");
        click(edit.findViewById(R.id.tv_rightBtn));
        assertEquals("请输入新的导购昵称", ShadowToast.getTextOfLatestToast());
        edit.currentEditText.setText("小林林");
        click(edit.findViewById(R.id.tv_rightBtn));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving writes the new nickname into the served guider row and then closes the editor.
        assertEquals("小林林", server.data.getJSONArray("guiders").getJSONObject(0).getString("guiderNick"));
        assertTrue(edit.isFinishing());
    }
}
