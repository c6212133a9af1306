/*
 * Robolectric checks of the main screen's second tab, which renders a shop's home-template tabs
 * and their modules from data seeded with serve. Each case seeds the server tables, launches
 * DgMainActivity, selects tab index 1 and calls settle so that queued loading finishes before
 * views are read. The h1000dp qualifier fixes the screen height, and that height decides how many
 * list rows get laid out at once. Results are read back as newline-joined view texts, visibility
 * flags, toasts and adapter data sizes.
 */
package app.valrelin.a15912.view.homepage.maintab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainTabFragmentTest extends ScreenTest {

    /**
     * Builds the chain that picks the tabs: guider 7 belongs to store 's', and that store's
     * homeTemplateId 't' selects which templateTabs rows apply. The tabs and modules strings are
     * spliced raw into JSON arrays, so a caller passes comma-joined objects, or "" for an empty
     * array. The tab can only be selected after launch returns, and settle must run before the
     * caller reads any view.
     */
    private Activity homeTabs(String tabs, String modules) throws Exception {
        serve("{'guiders':[{'guiderId':7,'storeId':'s'}],'stores':[{'storeId':'s','homeTemplateId':'t'}],'templateTabs':["
                + tabs + "],'homeModules':[" + modules + "]}");
        Activity a = launch(DgMainActivity.class, null);
        ((TabLayout) a.findViewById(R.id.dg_main_tabs)).getTabAt(1).select();
        settle();
        return a;
    }

    @Test
    public void tabsOfTheShopTemplate() throws Exception {
        // The third tab belongs to template 'x', not 't', so only the two 't' names appear, each
        // followed by a newline.
        Activity a = homeTabs("{'homeTemplateId':'t','templateId':'p1','tabName':'推荐'},"
                + "{'homeTemplateId':'t','templateId':'p2','tabName':'新品'},{'homeTemplateId':'x','templateId':'p3','tabName':'旧'}", "");
        assertEquals("推荐\n新品\n", texts(a.findViewById(R.id.main_tab_tl)));
    }

    @Test
    public void oneTabHidesTheTabBar() throws Exception {
        Activity a = homeTabs("{'homeTemplateId':'t','templateId':'p1','tabName':'推荐'}", "");
        // With exactly one tab, the tab bar is expected to be GONE rather than showing a single
        // tab.
        assertEquals(View.GONE, a.findViewById(R.id.main_tab_tl).getVisibility());
    }

    @Test
    public void noServerTellsThereIsNoContent() throws Exception {
        // The guider has no storeId, and the server is stopped after launch but before the tab is
        // selected, so the tab's load has nothing to reach and must end in the no-content toast.
        serve("{'guiders':[{'guiderId':7}]}");
        Activity a = launch(DgMainActivity.class, null);
        server.stop();
        ((TabLayout) a.findViewById(R.id.dg_main_tabs)).getTabAt(1).select();
        settle();
        assertEquals("暂无相关内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modulesArePagedIn() throws Exception {
        // Seeds 25 modules in all: one spacing module of type 5 first, then goods modules g1 to
        // g24.
        StringBuilder modules = new StringBuilder("{'templateId':'p1','modularType':5,'modularDataList':[{'spacingHeight':'4','spacingColor':'#eeeeee'}]}");
        for (int i = 1; i < 25; i++) {
            modules.append(",{'templateId':'p1','modularType':1,'modularStyle':1,'modularDataList':[{'title':'g").append(i)
                    .append("','price':'").append(i).append(".00'}]}");
        }
        Activity a = homeTabs("{'homeTemplateId':'t','templateId':'p1','tabName':'推荐'}", modules.toString());
        RecyclerView list = (RecyclerView) a.findViewById(R.id.main_tab_subpage_rv);
        // The spacing module shows no text, so the list text starts at g1, with each price
        // formatted as "¥" plus two decimals.
        assertTrue(texts(list).startsWith("g1  ¥1.00\ng2  ¥2.00\n"));
        // The first page holds 20 of the 25 modules, and scrolling to position 20 pulls in the
        // remaining 5.
        assertEquals(20, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        list.scrollToPosition(20);
        settle();
        assertEquals(25, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        // With the server stopped, this refresh fails; the later autoRefresh returns true only if
        // the failed refresh was finished rather than left running.
        server.stop();
        SmartRefreshLayout refresh = (SmartRefreshLayout) a.findViewById(R.id.main_tab_subpage_srl);
        refresh.autoRefresh();
        settle();
        assertTrue(refresh.autoRefresh());
    }
}
