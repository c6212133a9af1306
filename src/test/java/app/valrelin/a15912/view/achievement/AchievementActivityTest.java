/*
 * Tests the monthly achievement screen, launched as MyPerformanceActivity and used as an
 * AchievementActivity, with an online fragment and an offline fragment. open() builds data around
 * the current month: two online orders on day 02, one online order last month, one offline order,
 * and optional filler for paging. Rows are read by laying out a RecyclerView and flattening each
 * row's texts.
 */
package app.valrelin.a15912.view.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.model.javabean.order.OrderBean;
import app.valrelin.a15912.view.commission.ArchieveCommissionDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest extends ScreenTest {
    /**
     * Starts at the current time, and open() moves it back one month, so tests use it as the
     * previous month.
     */
    private final Calendar last = Calendar.getInstance();
    private final String now = new SimpleDateFormat("yyyy-MM").format(last.getTime());

    private AchievementActivity open(int extraOrders) throws Exception {
        // Must run once per test: each call moves last back another month, while now stays the
        // month of construction.
        last.add(Calendar.MONTH, -1);
        StringBuilder more = new StringBuilder();
        for (int i = 0; i < extraOrders; i++) {
            // Filler orders on day 01 of this month, each with achievement 1.
            more.append(",{guiderId:1,createDate:'" + now + "-01 09:00:00',archiveMent:1}");
        }
        serve("{guiders:[{guiderId:1}],onlineOrders:[{guiderId:1,createDate:'" + now + "-02 10:00:00',archiveMent:12.5,"
                + "itemList:[{title:'Tea',picPath:'a.png'}]},{guiderId:1,createDate:'" + now + "-02 11:00:00',moneyId:'m1',"
                + "archiveMent:-3,itemList:[{title:'A'},{title:'B'}]},{guiderId:1,createDate:'"
                + new SimpleDateFormat("yyyy-MM").format(last.getTime()) + "-09 10:00:00',archiveMent:7}" + more + "],"
                + "offlineOrders:[{guiderId:1,createDate:'" + now + "-03 10:00:00',goodsId:'g1',archiveMent:5}]}");
        return launch(MyPerformanceActivity.class, new Intent());
    }

    /**
     * measure(0, 0) is an unspecified spec. Together with a 20000-pixel-tall layout it makes the
     * list bind its rows, so getChildAt can read them.
     */
    private static RecyclerView list(OnLineAchievementFragment fragment) {
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_orders);
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000);
        return list;
    }

    @Test
    public void showsMonthOrdersOnlineAndOfflineAndOpensDetail() throws Exception {
        AchievementActivity activity = open(0);
        RecyclerView online = list(activity.onLineFragment);
        // A positive achievement shows a plus prefix and two decimals, so 12.5 becomes 12.50. A
        // negative one keeps its sign, so -3 becomes -3.00. The order with a moneyId shows a fixed
        // label instead of its two item titles.
        assertEquals("业绩：+ 12.50\nTea\n", texts(online.getChildAt(0)));
        assertEquals("业绩：-3.00\n退款单\n", texts(online.getChildAt(1)));
        // Only the two orders of this month are listed; last month's order is left out.
        assertEquals(2, activity.onLineFragment.adapter.getData().size());
        // Group 1, the second row, is headed by the yyyy-MM-dd part of its createDate.
        assertEquals(now + "-02", new OnLineTopFloatProvider(activity.onLineFragment).getGroupName(1));
        assertEquals("业绩：+ 5.00\n退货单\n", texts(list(activity.offLineFragment).getChildAt(0)));
        // Clicking the m1 order must start ArchieveCommissionDetailActivity with that order as the
        // orderBean extra.
        click(online.getChildAt(1));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArchieveCommissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("m1", ((OrderBean) detail.getSerializableExtra("orderBean")).getMoneyId());
    }

    @Test
    public void loadsNextPageOfOrders() throws Exception {
        // This month holds 22 orders, the 20 filler plus 2, and the first load shows 20 of them.
        // Laying out the list to its end is what loads the remaining 2.
        AchievementActivity activity = open(20);
        assertEquals(20, activity.onLineFragment.adapter.getData().size());
        list(activity.onLineFragment);
        settle();
        assertEquals(22, activity.onLineFragment.adapter.getData().size());
    }

    @Test
    public void pickedMonthReloadsBothLists() throws Exception {
        AchievementActivity activity = open(0);
        click(activity.mToolbarRightTv);
        // Inside the dialog content, child 1 holds the year and month wheels, and child 0 holds
        // the row whose third child confirms.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) picker.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(last.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(last.get(Calendar.MONTH) + 1);
        // Confirming last month reloads both lists. Only the 7.00 order is left online, and the
        // offline list empties because its only order is in this month.
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals(new SimpleDateFormat("MM月").format(last.getTime()), activity.mToolbarRightTv.getText().toString());
        assertEquals("业绩：+ 7.00\n", texts(list(activity.onLineFragment).getChildAt(0)));
        assertTrue(activity.offLineFragment.adapter.getData().isEmpty());
    }
}
