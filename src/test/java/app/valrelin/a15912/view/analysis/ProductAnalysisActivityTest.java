/*
 * Tests the product analysis list of the signed-in guider. open() serves two of guider 1's
 * products dated today, one from day 10 of last month and one of guider 2, plus any extra records,
 * then launches the screen. titles() lays the list out and joins the row titles, skipping rows
 * that have no title view, such as the footer. The tests cover the default seven-day list, paging,
 * the sort tabs, the month picker, a lost guider and a failed load.
 */
package app.valrelin.a15912.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.core.AppConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ProductAnalysisActivityTest extends ScreenTest {
    /**
     * Shared with the other analysis tests for records dated today, and fixed when the class
     * loads.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

    private ProductAnalysisActivity open(String more) throws Exception {
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        // Day 10 of last month lies outside the last seven days, so Pot appears only when that
        // month is picked.
        last.set(Calendar.DAY_OF_MONTH, 10);
        serve("{guiders:[{guiderId:1}],itemDays:[{guiderId:1,date:'" + TODAY + "',itemId:'a',title:'Tea',promotionPrice:12.5,"
                + "orders:5,visitors:3,favors:1},{guiderId:1,date:'" + TODAY + "',itemId:'b',title:'Cup',promotionPrice:3,orders:2,"
                + "visitors:9,favors:4},{guiderId:1,date:'" + new SimpleDateFormat("yyyy-MM-dd").format(last.getTime())
                + "',itemId:'c',title:'Pot',orders:1},{guiderId:2,date:'" + TODAY + "',itemId:'d',title:'Not mine',orders:9}" + more + "]}");
        return launch(ProductAnalysisActivity.class, new Intent());
    }

    /** Titles of the rows, the footer left out. */
    private static String titles(ProductAnalysisActivity a) {
        a.mRecyclerView.measure(0, 0);
        a.mRecyclerView.layout(0, 0, 480, 40000);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < a.mRecyclerView.getChildCount(); i++) {
            android.view.View title = a.mRecyclerView.getChildAt(i).findViewById(R.id.tv_title_productanalysis);
            // Each title is followed by a space, so two rows read "Tea Cup ".
            out.append(title == null ? "" : ((android.widget.TextView) title).getText() + " ");
        }
        return out.toString();
    }

    @Test
    public void showsTheGuidersProductsBySales() throws Exception {
        ProductAnalysisActivity a = open("");
        // Guider 2's product is left out, and by sales Tea with 5 orders comes before Cup with 2.
        assertEquals("Tea Cup ", titles(a));
        // The price 12.5 shows as 12.50, followed by 5 orders, 3 visitors and 1 favour.
        assertEquals("Tea\n¥ 12.50\n5\n3\n1\n", texts(a.mRecyclerView.getChildAt(0)));
        assertEquals("最近7天", a.mToolbarRightTv.getText().toString());
        assertEquals("销量\n浏览量\n收藏量\n", texts((android.view.View) a.mTvSales.getParent().getParent()));
    }

    @Test
    public void loadsTheNextPageOnce() throws Exception {
        StringBuilder more = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            more.append(",{guiderId:1,date:'" + TODAY + "',itemId:'x" + i + "',title:'x" + i + "',orders:3}");
        }
        ProductAnalysisActivity a = open(more.toString());
        titles(a);
        settle();
        // This period holds 22 of the guider's products. One adapter item is the footer, so it is
        // subtracted.
        assertEquals(22, a.mRecyclerView.getAdapter().getItemCount() - 1);
        // The last 8 characters hold the last two titles. Cup, with 2 orders against 3 for every
        // filler, comes last.
        assertEquals("x19 Cup ", titles(a).substring(titles(a).length() - 8));
    }

    @Test
    public void tabsSortAndASecondTapTurnsTheOrder() throws Exception {
        ProductAnalysisActivity a = open("");
        // The views tab sorts by visitors, putting Cup with 9 before Tea with 3, and a second tap
        // reverses the order.
        click(a.findViewById(R.id.rl_views_productanalysis));
        assertEquals("Cup Tea ", titles(a));
        click(a.findViewById(R.id.rl_views_productanalysis));
        assertEquals("Tea Cup ", titles(a));
        // The favourites tab puts Cup with 4 above Tea with 1.
        click(a.findViewById(R.id.rl_collection_productanalysis));
        assertEquals("Cup Tea ", titles(a));
    }

    @Test
    public void pickedMonthAndLastSevenDays() throws Exception {
        ProductAnalysisActivity a = open("");
        click(a.mToolbarRightTv);
        // The popup's month entry opens the year and month picker dialog.
        click(a.datePopup.popupWindow.getContentView().findViewById(R.id.tv_mothdata));
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(last.get(Calendar.YEAR));
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(1)).setValue(last.get(Calendar.MONTH) + 1);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals(new SimpleDateFormat("MM月").format(last.getTime()), a.mToolbarRightTv.getText().toString());
        // Only Pot, dated last month, is listed. Going back to seven days restores Tea and Cup and
        // closes the popup.
        assertEquals("Pot ", titles(a));
        click(a.mToolbarRightTv);
        click(a.datePopup.popupWindow.getContentView().findViewById(R.id.tv_sevenday));
        assertEquals("Tea Cup ", titles(a));
        assertFalse(a.datePopup.popupWindow.isShowing());
    }

    @Test
    public void resumeRestoresALostGuider() throws Exception {
        open("");
        // A second instance, built without an Intent. With AppConfig.GuiderInfo cleared, pausing
        // and resuming must bring the guider back, or the sort below would not return both rows.
        ActivityController<ProductAnalysisActivity> c = Robolectric.buildActivity(ProductAnalysisActivity.class).setup();
        AppConfig.GuiderInfo = null;
        c.pause().resume();
        click(c.get().findViewById(R.id.rl_views_productanalysis));
        assertEquals("Cup Tea ", titles(c.get()));
        c.destroy();
    }

    @Test
    public void failedLoadEndsTheLoading() throws Exception {
        ProductAnalysisActivity a = open("");
        // Port 1 on localhost makes the next request fail. The loading dialog must still close,
        // and the rows already shown must stay.
        System.setProperty("app.server", "http://127.0.0.1:1");
        click(a.findViewById(R.id.rl_views_productanalysis));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Tea Cup ", titles(a));
    }
}
