/*
 * Robolectric tests for NewDownShareActivity that seed fixture JSON with serve(), launch the
 * screen with a haveWX extra and read the text rendered in the window's view tree. The tests cover
 * the guider's download link, the list of fans who stopped following (shown only when haveWX is 1)
 * and its paging, and the cached fallback when no network is active. They also cover the share
 * popup's copy-link action, the closing of the tip dialog, and the three buttons that start
 * invitation screens.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class NewDownShareActivityTest extends ScreenTest {
    /**
     * Guider 7 has three fans with isFollow 0 once guider 8's row is excluded, but Bo follows, so
     * exactly two count as unfollowed: Ann, and Cy, who is shown by her remark instead of her
     * nickname.
     */
    private static final String DATA = "{guiders:[{guiderId:7,qrCodeUrl:'q.png'}],downloadUrl:'http://shop/app',"
            + "wechatFans:[{guiderId:7,nickName:'Ann',isFollow:0},{guiderId:7,nickName:'Bo',isFollow:1},"
            + "{guiderId:7,nickName:'Cy',remark:'Aunt',isFollow:0},{guiderId:8,nickName:'Di',isFollow:0}]}";

    /**
     * The haveWX extra decides whether the unfollowed-fans section is built; with 0 none of its
     * text appears.
     */
    NewDownShareActivity open(int haveWX) {
        return launch(NewDownShareActivity.class, new Intent().putExtra("haveWX", haveWX));
    }

    String shown(NewDownShareActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void showsCodeAndUnfollowed() throws Exception {
        serve(DATA);
        String shown = shown(open(1));
        // The shown code text is the served downloadUrl with the guider's id appended as a
        // guiderId query parameter.
        assertTrue(shown.contains("http://shop/app?guiderId=7"));
        // The count 2 and the order Ann then Aunt follow from the fixture: Bo is excluded because
        // he follows and Di because he belongs to guider 8.
        assertTrue(shown.contains("已有2人取消关注公众账号\nAnn\nAunt\n"));
        assertFalse(shown(open(0)).contains("已有"));
    }

    @Test
    public void pagesTheUnfollowed() throws Exception {
        // Twenty-five unfollowed fans are more than one page, so reaching the last row proves a
        // later page was fetched.
        StringBuilder fans = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            fans.append(",{guiderId:7,isFollow:0,nickName:'F").append(i).append("'}");
        }
        // Fans are joined with a leading comma, and substring(1) drops the first one so the JSON
        // array stays valid.
        serve("{guiders:[{guiderId:7}],wechatFans:[" + fans.substring(1) + "]}");
        NewDownShareActivity activity = open(1);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.fl_cancel_focus).findViewById(R.id.recycler_view);
        // Scrolling in two steps with settle() between gives the list time to ask for and render
        // the next page before the final position is reached.
        list.scrollToPosition(20);
        settle();
        list.scrollToPosition(24);
        settle();
        // The header reports all 25 fans even though they arrive page by page, and the last
        // rendered row being F25 shows the second page was appended.
        assertTrue(shown(activity).contains("已有25人取消关注公众账号") && texts(list).endsWith("F25\n"));
    }

    @Test
    public void showsTheCachedCodeOffline() throws Exception {
        serve(DATA);
        // This first open runs with the network up and fills the cache that the offline open below
        // reads.
        open(0);
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(shown(open(0)).contains("http://shop/app?guiderId=7"));
        // Clearing the home_cache preferences removes that cached copy, so the next offline open
        // has nothing to show and falls back to the no-network message.
        RuntimeEnvironment.getApplication().getSharedPreferences("home_cache", 0).edit().clear().commit();
        assertTrue(shown(open(0)).contains("网络连接不可用"));
    }

    @Test
    public void sharesTheLinkAndShowsTheTip() throws Exception {
        serve(DATA);
        NewDownShareActivity activity = open(0);
        click(activity.findViewById(R.id.tv_share));
        // The share popup belongs to the activity's first fragment and is reached through its
        // sharePopup field.
        NewDownAppFragment page = (NewDownAppFragment) activity.getSupportFragmentManager().getFragments().get(0);
        click(page.sharePopup.getContentView().findViewById(R.id.tv_copy_link));
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold the same guider link that the screen shows.
        assertEquals("http://shop/app?guiderId=7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity.findViewById(R.id.iv_tip));
        SharePopupDialog tip = (SharePopupDialog) ShadowDialog.getLatestDialog();
        click(tip.findViewById(R.id.tv_know));
        // The tip does not close at once, so the main looper is advanced in 50 ms steps for at
        // most 40 rounds (2 seconds) until it is hidden.
        for (int i = 0; i < 40 && tip.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertFalse(tip.isShowing());
    }

    @Test
    public void opensTheInvitationScreens() throws Exception {
        serve(DATA);
        NewDownShareActivity activity = open(0);
        // Buttons and expected screens are paired by index; getNextStartedActivity consumes each
        // started intent, so every round sees only its own start.
        int[] buttons = {R.id.tv_wx_small, R.id.tv_sms_invite, R.id.tv_single_invite};
        Class<?>[] screens = {WxSmallCustomerDetailActivity.class, CustomerInvitationActivity.class, MessageAddActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(activity.findViewById(buttons[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
