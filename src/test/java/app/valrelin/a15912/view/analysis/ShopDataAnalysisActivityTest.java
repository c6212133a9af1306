/*
 * Tests the shop data screen and its three fragments for visitors, order count and order amount.
 * open() resets the static monthIndex and dateRange, which otherwise keep their values from
 * earlier tests in the same JVM. It then serves one day of guider 1 and one of guider 2 and
 * launches the screen. pick() opens the date popup and taps one of its entries.
 */
package app.valrelin.a15912.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import com.u1city.androidframe.customView.picker.PickerView;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ShopDataAnalysisActivityTest extends ScreenTest {
    /**
     * This month as 1 to 12, since Calendar months start at 0.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    private ShopDataAnalysisActivity open() throws Exception {
        ShopDataFragment.monthIndex = ShopDataAnalysisActivity.dateRange = 0;
        serve("{guiders:[{guiderId:1}],shopDays:[{guiderId:1,date:'" + ProductAnalysisActivityTest.TODAY
                + "',visitors:5,orders:2,amount:30.5},{guiderId:2,date:'" + ProductAnalysisActivityTest.TODAY + "',visitors:7}]}");
        return launch(ShopDataAnalysisActivity.class, new Intent());
    }

    /** The header's texts and the number of days listed. */
    private static String shown(ShopDataFragment f) {
        ListView list = (ListView) f.listView.getRefreshableView();
        // List child 0 carries the header texts, and two adapter items are subtracted to leave the
        // number of days.
        return texts(list.getChildAt(0)) + (list.getAdapter().getCount() - 2);
    }

    private void pick(ShopDataAnalysisActivity a, int id) {
        click(a.recentlyView);
        click(a.datePopup.popupWindow.getContentView().findViewById(id));
    }

    @Test
    public void threeTabsShowTheLastSevenDays() throws Exception {
        ShopDataAnalysisActivity a = open();
        // The seven-day totals come only from guider 1's record: 5 visitors, 2 orders and 30.50.
        // Guider 2's 7 visitors are not counted.
        assertEquals("最近7天数据\n7天总访问量：5\n访问量\n7", shown(a.visitorFragment));
        assertEquals("最近7天数据\n7天总订单数：2\n订单数\n7", shown(a.orderCountFragment));
        assertEquals("最近7天数据\n7天订单总额：30.50\n订单总额\n7", shown(a.orderAmountFragment));
        ListView list = (ListView) a.visitorFragment.listView.getRefreshableView();
        // Adapter item 8 is today's row, showing its date and 5 visitors.
        View today = list.getAdapter().getView(8, null, list);
        assertEquals(ProductAnalysisActivityTest.TODAY + "\n5\n", texts(today));
        assertEquals(View.VISIBLE, a.visitorFragment.graphView.getVisibility());
    }

    @Test
    public void pickedMonthThenLastSevenDays() throws Exception {
        ShopDataAnalysisActivity a = open();
        pick(a, R.id.tv_mothdata);
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((PickerView) ((ViewGroup) picker.getChildAt(0)).getChildAt(1)).setSelected(month - 1);
        click(picker.getChildAt(1));
        assertEquals(month + "月", a.recentlyView.getText().toString());
        // A month lists every one of its days, for example 31 for March, while the order total
        // stays 2.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        assertEquals(month + "月份数据\n" + month + "月份总订单数：2\n订单数\n" + days, shown(a.orderCountFragment));
        pick(a, R.id.tv_sevenday);
        assertEquals("最近7天", a.recentlyView.getText().toString());
        assertEquals("最近7天数据\n7天总访问量：5\n访问量\n7", shown(a.visitorFragment));
    }

    @Test
    public void turningThePhoneShowsTheDataAgain() throws Exception {
        open();
        // recreate() rebuilds the activity as a rotation would, and the new instance must load the
        // seven-day data again.
        ShopDataAnalysisActivity a = Robolectric.buildActivity(ShopDataAnalysisActivity.class, new Intent()).setup().recreate().get();
        settle();
        assertEquals("最近7天数据\n7天总访问量：5\n访问量\n7", shown(a.visitorFragment));
    }

    @Test
    public void backLeaves() throws Exception {
        ShopDataAnalysisActivity a = open();
        click(a.findViewById(R.id.ibt_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedReloadShowsNoDataAndEndsTheLoading() throws Exception {
        ShopDataAnalysisActivity a = open();
        System.setProperty("app.server", "http://127.0.0.1:1");
        // With the server unreachable, the reload must show the visitor fragment's no-data layout
        // and close the loading dialog.
        pick(a, R.id.tv_sevenday);
        assertEquals(View.VISIBLE, a.visitorFragment.findViewById(R.id.data_none_layout).getVisibility());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
