/*
 * Tests the dynamic detail screen, opened for dynamic 5 of DATA before every test. find, tap and
 * send let the tests act by visible text: tap clicks the view with the matching text, which brings
 * up an action menu whose copyTv and replyTv the tests press, and send types into commentEt and
 * presses send. On another user's comment copyTv starts a reply, while on the guider's own it
 * copies; replyTv opens deleteDialog. The tests cover what is shown, posting and its checks,
 * replies, copying, deleting, the emoji panel, sharing and opening goods and praisers.
 */
package app.valrelin.a15912.view.guiderTalking.dynamicDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DynamicDetailActivityTest extends ScreenTest {
    /**
     * Nine praises fill the praise strip and its full list; comment 1 has a customer reply and a
     * guider reply (fromType 1), comment 2 is the guider's own (commentType 1), and comment 3 has
     * no commentName.
     */
    static final String DATA = "{guiders:[{guiderId:7,storeId:'1',guiderNick:'小林'}],"
            + "dynamics:[{dynamicId:'5',dynamicTitle:'春季新品',picUrlList:['a.jpg','b.jpg'],localItemList:[{localItemId:'88',title:'风衣',price:'199'}],"
            + "praiseList:[{praiseId:31,praiseName:'王五'},{praiseName:'p2'},{praiseName:'p3'},{praiseName:'p4'},{praiseName:'p5'},{praiseName:'p6'},{praiseName:'p7'},{praiseName:'p8'},{praiseName:'p9'}]}],"
            + "dynamicComments:[{commentId:1,dynamicId:'5',commenterId:31,commentName:'王五',vipLevel:'3',commentContent:'好看',"
            + "replyList:[{replyId:1,fromName:'王五',replyContent:'在吗'},{replyId:2,fromType:1,fromName:'小林',replyContent:'在的'}]},"
            + "{commentId:2,dynamicId:'5',commenterId:7,commentName:'小林',commentType:1,commentContent:'欢迎'},"
            + "{commentId:3,dynamicId:'5',commenterId:32,commentContent:'赞'}]}";
    DynamicDetailActivity a;

    @Before
    public void open() throws Exception {
        serve(DATA);
        a = launch(DynamicDetailActivity.class, new Intent().putExtra("dynamicId", "5"));
    }

    String screen() {
        return texts(a.getWindow().getDecorView());
    }

    /** The shown view whose text is the given one. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop condition re-checks for ViewGroup on every pass, so leaf views never enter the
        // loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void tap(String text) {
        click(find(a.getWindow().getDecorView(), text));
    }

    void send(String text) {
        a.commentEt.setText(text);
        click(a.sendCommentTv);
    }

    @Test
    public void showsDetailGoodsPraisesAndComments() {
        String shown = screen();
        // Each expected text is also the failure message, so a failure names the piece that is
        // missing.
        for (String text : new String[]{"春季新品", "1/2", "风衣", "¥199", "Lv.3", "导购", "匿名", "王五: 在吗", "\n3\n"}) {
            assertTrue(text, shown.contains(text));
        }
        // The more icon opens the full praise list, which has to include p9, the ninth praiser.
        click(a.findViewById(R.id.praise_more_iv));
        Intent next = shadowOf(a).getNextStartedActivity();
        DynamicPraiseListActivity praises = launch(DynamicPraiseListActivity.class, next);
        assertTrue(texts(praises.getWindow().getDecorView()).contains("p9"));
    }

    @Test
    public void commentsAndRejectsEmptyOrLongText() {
        send(" ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // 141 'x' characters, one over the 140 limit named in the toast.
        send(new String(new char[141]).replace('\0', 'x'));
        assertEquals("评论内容不能超过140个文字", ShadowToast.getTextOfLatestToast());
        send("很喜欢");
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen().contains("很喜欢\n"));
        // The three served comments plus the new one.
        assertEquals(4, server.data.getJSONArray("dynamicComments").size());
    }

    @Test
    public void repliesToCommentAndToReply() {
        tap("好看");
        // On a customer's comment copyTv switches the input to reply mode, and the hint names the
        // commenter.
        click(a.copyTv);
        assertEquals("回复：王五", a.commentEt.getHint().toString());
        send("谢谢");
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // Tapping a reply line targets that reply; both answers are posted under the guider's
        // nickname from DATA.
        tap("王五: 在吗");
        click(a.copyTv);
        send("稍等");
        String shown = screen();
        assertTrue(shown.contains("小林: 谢谢") && shown.contains("小林: 稍等"));
        // Comment 3 has no name to tap, so its row is reached through the parent of the '赞' text
        // and its comment icon is clicked.
        click(((View) find(a.getWindow().getDecorView(), "赞").getParent()).findViewById(R.id.dynamic_comment_iv));
        send("好的");
        // The reply is listed directly after the comment's text.
        assertTrue(screen().contains("赞\n小林: 好的"));
    }

    @Test
    public void copiesOwnComment() {
        // On the guider's own comment copyTv puts the comment text on the clipboard.
        tap("欢迎");
        click(a.copyTv);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("欢迎", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deletesCommentAndReplyOnly() {
        tap("欢迎");
        // replyTv opens deleteDialog for the tapped item, and btn_ok confirms the delete.
        click(a.replyTv);
        click(a.deleteDialog.findViewById(R.id.btn_ok));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(screen().contains("欢迎"));
        tap("好看");
        // Tapping comment 1 opens its action menu, which is dismissed so that the reply under it
        // can be tapped next.
        a.commentMode.dismiss();
        tap("小林: 在的");
        click(a.replyTv);
        // For a reply the dialog message names a reply, and confirming removes only that reply
        // while comment 1 stays.
        assertTrue(a.deleteMessageTv.getText().toString().contains("该条回复"));
        click(a.deleteDialog.findViewById(R.id.btn_ok));
        String shown = screen();
        assertTrue(shown.contains("好看") && !shown.contains("在的"));
        // A customer's reply can be deleted the same way.
        tap("王五: 在吗");
        click(a.replyTv);
        click(a.deleteDialog.findViewById(R.id.btn_ok));
        assertFalse(screen().contains("在吗"));
    }

    @Test
    public void emojiPanelOpensAndCloses() {
        View panel = a.findViewById(R.id.emoji_fl);
        click(a.findViewById(R.id.emoji_iv));
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(a.findViewById(R.id.emoji_iv));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void shareWaitsForTheDetail() {
        // With the server stopped the relaunched screen never gets its detail, and the share icon
        // then opens no dialog.
        server.stop();
        a = launch(DynamicDetailActivity.class, new Intent().putExtra("dynamicId", "5"));
        click(a.findViewById(R.id.iv_share));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sharesAndOpensGoodsAndPraiser() {
        click(a.findViewById(R.id.iv_share));
        // Item 4 copies the link, which carries dynamic 5 and guider 7.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/dynamicDetail?id=5&guideId=7"));
        ((ListView) a.findViewById(R.id.dynamic_detail_pros_lv)).performItemClick(null, 0, 0);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("businessItemId=88"));
        ((GridView) a.findViewById(R.id.like_users_headers_gv)).performItemClick(null, 0, 0);
        // Cell 0 of the praiser grid opens a customer screen for praiseId 31.
        assertEquals("31", shadowOf(a).getNextStartedActivity().getStringExtra("customerId"));
    }
}
