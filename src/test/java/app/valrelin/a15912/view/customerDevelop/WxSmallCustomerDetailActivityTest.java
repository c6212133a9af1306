/*
 * Tests for WxSmallCustomerDetailActivity, whose tabs each hold a WxSmallCustomerFragment listing
 * the guider's mini-program customers. tab() selects a tab, settles and returns the fragment at
 * the same index, which relies on the fragments being added in tab order. The tests cover per-tab
 * filtering and pull-to-refresh, loading the next page at the end of the list, and refreshing
 * again after a failed page load.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WxSmallCustomerDetailActivityTest extends ScreenTest {
    WxSmallCustomerDetailActivity activity;

    WxSmallCustomerFragment tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        settle();
        return (WxSmallCustomerFragment) activity.getSupportFragmentManager().getFragments().get(position);
    }

    void open(String rows) throws Exception {
        // Rows must end with a comma because a guider 8 row is always appended, and that row must
        // never be shown.
        serve("{guiders:[{guiderId:7}],wxSmallCustomers:[" + rows + "{guiderId:8,nickName:'Other'}]}");
        activity = launch(WxSmallCustomerDetailActivity.class, null);
    }

    @Test
    public void listsCustomersPerTabAndRefreshes() throws Exception {
        open("{guiderId:7,nickName:'Ann',time:'2024-01-02 08:30:00'},{guiderId:7,nickName:'Bo',remark:'Boss',orderCount:2},");
        // The first tab lists every guider 7 customer, trims the time to minutes and shows Bo by
        // his remark.
        assertEquals("Ann\n2024-01-02 08:30\nBoss\n", texts(tab(0).getView()));
        WxSmallCustomerFragment ordered = tab(1);
        // The second tab lists only rows that have an orderCount, so Ann is absent.
        assertEquals("Boss\n", texts(ordered.getView()));
        // The row added to the server table appears only after autoRefresh reloads the data.
        server.table("wxSmallCustomers").add(JSONObject.parseObject("{guiderId:7,nickName:'Cy',orderCount:1}"));
        ordered.mRefreshLayout.autoRefresh();
        settle();
        assertEquals("Boss\nCy\n", texts(ordered.getView()));
    }

    @Test
    public void loadsTheNextPageAtTheEnd() throws Exception {
        StringBuilder rows = new StringBuilder();
        // Twenty-one rows are one more than the first page holds, so the last row arrives only
        // through a load-more call.
        for (int i = 1; i <= 21; i++) {
            rows.append("{guiderId:7,nickName:'C").append(i).append("'},");
        }
        open(rows.toString());
        RecyclerView list = (RecyclerView) tab(0).getView().findViewById(R.id.recycler_view);
        list.scrollToPosition(20);
        settle();
        list.scrollToPosition(21);
        settle();
        // The adapter's data grows to all 21 rows, with the second page appended rather than
        // replacing the first.
        assertEquals(21, ((CustomerListAdapter) list.getAdapter()).getData().size());
        assertTrue(texts(list).contains("C21"));
    }

    @Test
    public void refreshesAgainAfterAFailedLoad() throws Exception {
        open("");
        // After the screen has loaded, the app.server property is pointed at an address where
        // connections fail, so the next page request errors out.
        System.setProperty("app.server", "http://127.0.0.1:1");
        WxSmallCustomerFragment all = tab(0);
        new WxSmallLoadMoreListener(all).onLoadMoreRequested();
        settle();
        // autoRefresh returns true, which shows the failed load did not leave the refresh layout
        // stuck.
        assertTrue(all.mRefreshLayout.autoRefresh());
    }
}
