/*
 * Tests the home dashboard fragment inside DgMainActivity against DATA, a format string whose two
 * %d slots take guider 7's guiderType and the store's guideAchivementRanking. home serves that
 * data and launches the activity; text reads a TextView, byText finds a view by exact text, and
 * next names the class of the activity last started. The tests cover the month's figures,
 * refreshing after tab switches and a restart, the cached home when offline, the distributor
 * layout, the menu and header shortcuts, the decorate label and ending an interrupted live.
 */
package app.valrelin.a15912.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.core.AppConfig;
import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15912.view.achievement.MyPerformanceActivity;
import app.valrelin.a15912.view.guiderTalking.GuiderTalkingActivity;
import app.valrelin.a15912.view.commission.NewMyCommissionActivity;
import app.valrelin.a15912.view.customerDevelop.NewDownShareActivity;
import app.valrelin.a15912.view.microshop.decorate.DecorateHomeActivity;
import app.valrelin.guider.view.homepage.main.DgMainActivity;
import app.valrelin.view.customer.NewMemberListActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainFragmentTest extends ScreenTest {
    /**
     * Only guider 7's orders paid in the served 'today' month count, 100 with commission 12.5; the
     * 999 order is from the month before, and the 150 belongs to guider 8. One customer was
     * created on the served day and one the day before.
     */
    private static final String DATA = "{'today':'2026-12-15','guiders':[{'guiderId':7,'guiderType':%d,'storeId':'s'},"
            + "{'guiderId':8,'storeId':'s'}],'stores':[{'storeId':'s','isOpenLive':1,'shopType':1,'guideAchivementRanking':%d}],"
            + "'orders':[{'guiderId':'7','payTime':'2026-12-01','payment':100,'commission':12.5},"
            + "{'guiderId':'8','payTime':'2026-12-02','payment':150},{'guiderId':'7','payTime':'2026-11-30','payment':999}],"
            + "'customers':[{'guiderId':'7','createTime':'2026-12-15 09:00','nickName':'Ann'},{'guiderId':'7','createTime':'2026-12-14 09:00'}],"
            + "'commissionRecords':[{'userId':'7','commissionTypeName':'Sale','createDate':'2026-12-01 10:00','commission':'12.50'}],"
            + "'lives':[{'liveId':'L','guiderId':'7','status':1}]}";

    private Activity home(int guiderType, int ranking) throws Exception {
        serve(String.format(DATA, guiderType, ranking));
        return launch(DgMainActivity.class, null);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = byText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Class<?> next(Activity a) throws Exception {
        return Class.forName(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void figuresComeFromThisMonthsOrders() throws Exception {
        Activity a = home(0, 1);
        assertEquals("100.00", text(a, R.id.tv_thisMonthTotalFee));
        assertEquals("12.50", text(a, R.id.tv_thisMonthCommission));
        // Rank 2 matches guider 8's 150 being ahead of guider 7's 100, and 1 is the single
        // customer created on the served day.
        assertEquals("2", text(a, R.id.tv_rangking));
        assertEquals("1", text(a, R.id.tv_customer_count_today));
        // The fragment is the activity's first one, and its bank-binding dialog stays closed.
        assertFalse(((MainFragment) ((DgMainActivity) a).getSupportFragmentManager().getFragments().get(0)).bindBankDialog.isShowing());
    }

    @Test
    public void returnAfterTheTabsShowsFreshFigures() throws Exception {
        serve(String.format(DATA, 0, 1));
        // The activity is built by hand so its lifecycle can be driven step by step below.
        ActivityController<DgMainActivity> c = Robolectric.buildActivity(DgMainActivity.class).setup();
        TabLayout tabs = (TabLayout) c.get().findViewById(R.id.dg_main_tabs);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        settle();
        // The served order changes only after the first load, so reading 110.00 later shows that
        // coming back to the screen loaded again.
        server.table("orders").getJSONObject(0).put("payment", 110);
        // pause, stop, restart, start and resume replay the full sequence of leaving and returning
        // to the screen.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals("110.00", text(c.get(), R.id.tv_thisMonthTotalFee));
    }

    @Test
    public void offlineShowsTheCachedHome() throws Exception {
        home(0, 1);
        // With no active network and the orders table cleared, the 100.00 can only come from the
        // earlier launch, and the toast reports the lost connection.
        shadowOf((ConnectivityManager) application().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        server.table("orders").clear();
        Activity a = launch(DgMainActivity.class, null);
        assertEquals("100.00", text(a, R.id.tv_thisMonthTotalFee));
        assertEquals("网络连接不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void distributorSeesCommissionFirstWithoutRanking() throws Exception {
        // guiderType 1 with ranking 0: the headline slot shows the commission, the rank block is
        // hidden, and tapping the headline opens commissions.
        Activity a = home(1, 0);
        assertEquals("本月佣金(元)", text(a, R.id.tv_thisMonthTotalFee_title));
        assertEquals("12.50", text(a, R.id.tv_thisMonthTotalFee));
        assertEquals("本月业绩", text(a, R.id.textView8));
        assertEquals(View.GONE, a.findViewById(R.id.ll_rangking).getVisibility());
        click(a.findViewById(R.id.tv_thisMonthTotalFee));
        assertEquals(NewMyCommissionActivity.class, next(a));
    }

    @Test
    public void menuShowsOpenFunctionsAndOpensThem() throws Exception {
        Activity a = home(0, 1);
        View menu = a.findViewById(R.id.rcv_menu);
        // The menu lists the open functions in order; the trailing 1 is gone in
        // interruptedLiveCanBeEnded once the live has been ended.
        assertEquals("导购说\n导购资讯\n我的业绩\n我的佣金\n数据分析\n直播\n1\n", texts(menu));
        click((View) byText(menu, "我的业绩").getParent());
        assertEquals(MyPerformanceActivity.class, next(a));
        click((View) byText(menu, "导购说").getParent());
        assertEquals(GuiderTalkingActivity.class, next(a));
    }

    @Test
    public void headerShortcutsOpenTheirScreens() throws Exception {
        Activity a = home(0, 1);
        click(a.findViewById(R.id.llyt_thisMonthCommission));
        Intent commission = shadowOf(a).getNextStartedActivity();
        assertEquals(NewMyCommissionActivity.class.getName(), commission.getComponent().getClassName());
        // The commission list starts with the served record's type in brackets, followed by its
        // creation time.
        assertTrue(texts(launch(NewMyCommissionActivity.class, commission).findViewById(R.id.recycler_view)).startsWith("[Sale]\n2026-12-01 10:00\n"));
        click(a.findViewById(R.id.llyt_customer_count_today));
        NewMemberListActivity members = launch(NewMemberListActivity.class, shadowOf(a).getNextStartedActivity());
        ListView rows = members.refreshView.getRefreshableView();
        // The list is measured and laid out by hand at 480×2000 so that its rows exist as
        // children.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        assertEquals(1, members.adapter.getCount());
        // The one member, Ann with no tags, is child 1 of the list.
        assertEquals("Ann\n暂无标签\n", texts(rows.getChildAt(1)));
        click(a.findViewById(R.id.menu_vip));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(NewDownShareActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void decorateEntryIsLabelledUntilOpened() throws Exception {
        Activity a = home(0, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_decorate).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_decorate_label).getVisibility());
        click(a.findViewById(R.id.menu_decorate));
        assertEquals(DecorateHomeActivity.class, next(a));
        // Opening the decorate screen hides its label.
        assertEquals(View.GONE, a.findViewById(R.id.iv_decorate_label).getVisibility());
    }

    @Test
    public void interruptedLiveCanBeEnded() throws Exception {
        serve(String.format(DATA, 0, 1));
        // A live task that started ten minutes ago (600000 ms) and runs one hour is saved before
        // launch, so the home finds an unfinished live.
        LiveTaskBean task = new LiveTaskBean();
        task.setLiveId("L");
        task.setLiveHour("1");
        task.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 600000)));
        AppConfig.setLiveTask(task);
        Activity a = launch(DgMainActivity.class, null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).startsWith("你的上次直播异常中断，是否继续？"));
        // Cancel on the resume prompt leads to a second dialog whose end button closes the live.
        click(byText(dialog, "取消"));
        click(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束"));
        // Ending the live moves the served live's status from 1 to 2 and clears the saved task.
        assertEquals(2, server.table("lives").getJSONObject(0).getIntValue("status"));
        assertNull(AppConfig.getLiveTask());
        assertEquals("导购说\n导购资讯\n我的业绩\n我的佣金\n数据分析\n直播\n", texts(a.findViewById(R.id.rcv_menu)));
    }

    /**
     * Gives access to the connectivity service whose active network the offline test removes.
     */
    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
