/*
 * Robolectric checks of the main screen's third tab, which shows the guider's sales and customer
 * figures, a paged list of shareable items, and share actions for items and the shop. The open
 * helper seeds the data, selects tab index 2 and waits on texts, because loading there takes
 * several settle rounds. The await, share and toast loops therefore all bound their waiting at 40
 * rounds. Links are compared with the app.server base stripped, so only the path and query are
 * checked.
 */
package app.valrelin.guider.view.homepage.fcyshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ShareFragmentTest extends ScreenTest {
    /**
     * Fixes "today" at 2026-12-15. Guider 1's orders on the 14th (78.9) and 15th (1155.66) give
     * the expected total 1234.56 and yesterday's 78.90; the 9 on the 13th and guider 2's 7 are not
     * counted. Likewise, two of the three customers fall on the 14th and 15th, so the expected
     * figures are 2 and one new yesterday. The shareItems array is left open for ITEMS or another
     * list to close.
     */
    static final String DATA = "{today:'2026-12-15',guiders:[{guiderId:1,storeId:'s1',businessId:'b1',businessName:'Shop A'}],"
            + "orders:[{guiderId:1,payTime:'2026-12-14 10:00',payment:78.9},{guiderId:1,payTime:'2026-12-15',payment:1155.66},"
            + "{guiderId:1,payTime:'2026-12-13',payment:9},{guiderId:2,payTime:'2026-12-15',payment:7}],customers:[{guiderId:1,"
            + "createTime:'2026-12-14'},{guiderId:1,createTime:'2026-12-15'},{guiderId:1,createTime:'2026-12-13'}],"
            + "shareShops:[{guiderId:1,thisWeekVisitorNum:'12',yesterdayVisitorNum:'0',shopName:'My shop'}],shareItems:[";
    /**
     * Tea has a commission label, share tips, a sell point, one sharer and a share code. Cup has
     * commission '0' and no sharers, so it shows the no-commission and no-sharer texts.
     */
    static final String ITEMS = "{localItemId:'i1',title:'Tea',shareTips:'3 shared',price:12.5,commission:'3.50',"
            + "commissionLabel:'3.50',sellPointTips:'Fresh',shareList:[{guiderLogoUrl:'x'}],shareCodeUrl:'icode'},"
            + "{localItemId:'i2',title:'Cup',price:8,commission:'0'}]}";

    Activity activity;
    View screen;
    RecyclerView list;

    /**
     * The wait ends once the tab's bottom texts 分享 and 分享小店 appear in the container.
     */
    void open(String data) throws Exception {
        serve(data);
        activity = launch(DgMainActivity.class, null);
        ((TabLayout) activity.findViewById(R.id.dg_main_tabs)).getTabAt(2).select();
        screen = activity.findViewById(R.id.dg_main_container);
        list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        await("分享\n分享小店");
    }

    /** Settles until the screen shows the text, and returns all it shows. */
    String await(String text) {
        // Gives up after 40 rounds and still returns the current text, so callers must assert on
        // what comes back.
        for (int i = 0; i < 40 && !texts(screen).contains(text); i++) {
            settle();
        }
        return texts(screen);
    }

    /**
     * Adapter position 0 is not an item row, so item index 0 is at position 1. The holder must be
     * laid out, otherwise the lookup returns null.
     */
    View row(int index, int id) {
        return list.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(id);
    }

    /** Taps a share button and picks a platform (4 copies the link, 5 makes the poster) on the panel. */
    AlertDialog share(View button, int platform) {
        // Waits up to 40 rounds for the platform panel to appear, then clicks the entry at that
        // index.
        click(button);
        for (int i = 0; i < 40 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            settle();
        }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(platform);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * A down at y=10, a move to y=300 and an up, all at x=50 and with one timestamp, drag the
     * refresh layout 290 px to trigger a refresh.
     */
    void pull() {
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            activity.findViewById(R.id.refresh_layout).dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 50, e[1], 0));
        }
    }

    String copied() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the first clip item's text and strips the server base, leaving only the path and
        // query.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString().replace(System.getProperty("app.server"), "");
    }

    @Test
    public void showsFiguresAndItems() throws Exception {
        open(DATA + ITEMS);
        // Shows 12 visitors this week, the 2 customers and the 1234.56 sales, each with its
        // yesterday note, then Tea's price, commission and tips, and Cup's no-commission and
        // no-sharer texts.
        assertEquals("Shop A\n我的数据(?)\n12\n昨日无新增\n2\n昨日新增1人\n1234.56\n昨日销售78.90元\n小店\n商学院\n推荐商品\n"
                + "Tea\n¥12.50\n3.50元\n3 shared\n分享\nCup\n¥8.00\n暂无佣金\n暂未有人转发\n分享\n分享小店\n", texts(screen));
    }

    @Test
    public void pricesShowUnderACommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, yet the price must still read 12.50. The
        // old default is restored in finally so later cases keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(DATA + ITEMS);
            assertTrue(texts(screen).contains("Tea\n¥12.50\n"));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void pagesInMoreItems() throws Exception {
        // Seeds 25 bare items, T0 to T24. The first page holds 20, and scrolling to position 21,
        // the last item row after the one extra position, pages in the other 5.
        StringBuilder items = new StringBuilder("{title:'T0'}");
        for (int i = 1; i < 25; i++) {
            items.append(",{title:'T").append(i).append("'}");
        }
        open(DATA + items + "]}");
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        assertEquals(20, adapter.getData().size());
        list.scrollToPosition(21);
        for (int i = 0; i < 40 && adapter.getData().size() < 25; i++) {
            settle();
        }
        assertEquals(25, adapter.getData().size());
    }

    @Test
    public void pullShowsFreshSharers() throws Exception {
        open(DATA + ITEMS);
        // Emptying Tea's sharers on the server means that, after a pull, the row must show the
        // no-sharer text and hide the first sharer image.
        server.data.getJSONArray("shareItems").getJSONObject(0).put("shareList", new JSONArray());
        pull();
        assertTrue(await("Tea\n¥12.50\n3.50元\n暂未有人转发").contains("Tea\n¥12.50\n3.50元\n暂未有人转发"));
        assertEquals(View.INVISIBLE, row(0, R.id.custom_1_iv).getVisibility());
    }

    @Test
    public void opensItemAndGuidePages() throws Exception {
        open(DATA + ITEMS);
        // Tea (i1) opens its detail page with isFcySaleItem=4, and the news entry opens /guide.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("/businessItemDetail?businessItemId=i1&isFcySaleItem=4",
                shadowOf(activity).getNextStartedActivity().getDataString().replace(System.getProperty("app.server"), ""));
        click(activity.findViewById(R.id.rlyt_news));
        assertEquals("/guide", shadowOf(activity).getNextStartedActivity().getDataString().replace(System.getProperty("app.server"), ""));
    }

    @Test
    public void sharesAnItemPoster() throws Exception {
        open(DATA + ITEMS);
        // Platform 5 makes the poster. Its message joins the title, the sell point and the share
        // code URL with newlines.
        AlertDialog poster = share(row(0, R.id.share_button_tv), 5);
        assertEquals("商品海报", shadowOf(poster).getTitle().toString());
        assertEquals("Tea\nFresh\nicode", shadowOf(poster).getMessage().toString());
    }

    @Test
    public void sharesTheShopLink() throws Exception {
        open(DATA + ITEMS);
        // Platform 4 copies the shop link, which uses businessId b1 as tmallShopId and guider 1 as
        // guideId; the choice-shop link also adds storeId s1.
        share(activity.findViewById(R.id.tv_share_shop), 4);
        assertEquals("/dgShopHomeCustom?tmallShopId=b1&guideId=1&sharePlatform=1", copied());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesTheChoiceShopLink() throws Exception {
        open(DATA + ITEMS);
        share(activity.findViewById(R.id.rlyt_shop), 4);
        assertEquals("/home?tmallShopId=b1&storeId=s1&guideId=1&sharePlatform=1", copied());
    }

    @Test
    public void showsTheDataHint() throws Exception {
        open(DATA + ITEMS);
        click(activity.findViewById(R.id.tv_data));
        Dialog hint = ShadowDialog.getLatestDialog();
        click(hint.findViewById(R.id.ok_tv));
        assertFalse(hint.isShowing());
    }

    @Test
    public void goneItemShowsTheServerMessage() throws Exception {
        open(DATA + ITEMS);
        // Tea is removed from the server while its row stays on screen, so tapping share must
        // toast the server's not-found message. The loop waits up to 40 rounds for any toast.
        server.data.getJSONArray("shareItems").remove(0);
        click(row(0, R.id.share_button_tv));
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            settle();
        }
        assertEquals("该商品不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullWorksAgainAfterTheServerWasGone() throws Exception {
        // Starts with an empty item list, then fails a pull while the server is down. Serving full
        // data again must let a second pull load both items.
        open(DATA + "]}");
        server.stop();
        pull();
        settle();
        serve(DATA + ITEMS);
        pull();
        assertTrue(await("Cup").contains("Tea"));
    }
}
