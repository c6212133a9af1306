/*
 * Tests the data-statistics screen reached from the home menu, running in a 1000dp-tall
 * configuration. fromHome finds the menu entry by its title, clicks the entry's parent, and
 * launches whichever activity the home started. next() reports which screen a button opened.
 */
package app.valrelin.a15912.view.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.guider.view.homepage.main.DgMainActivity;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DataStatisticalActivityTest extends ScreenTest {

    /** Opens the home, taps the function of that title and opens the screen it starts. */
    private Activity fromHome(String title) throws Exception {
        Activity home = launch(DgMainActivity.class, null);
        ArrayList<View> found = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches any text containing the title, ignoring case, and the first
        // match's parent is treated as the menu item.
        home.findViewById(R.id.rcv_menu).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The started Intent is reused, so the screen gets the same extras the home passed.
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    private static String next(Activity a) {
        // getNextStartedActivity consumes the queued start, so each call sees the following one.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheLastSevenDaysAndOpensTheFigures() throws Exception {
        // Only today's record falls within the last seven days; the 2001 record lies outside them.
        serve("{guiders:[{guiderId:1,storeId:'s'}],shopDays:[{guiderId:1,date:'" + ProductAnalysisActivityTest.TODAY
                + "',visitors:5,orders:2,amount:30.5},{guiderId:1,date:'2001-01-01',visitors:9}]}");
        Activity a = fromHome("数据分析");
        // Today's record gives 5 visitors and 2 orders, and the amount 30.5 is shown with two
        // decimals.
        assertEquals("数据分析\n5\n2\n最近7天的订单总额 ¥30.50\n商品数据\n微店数据\n", texts(a.getWindow().getDecorView()));
        click(a.findViewById(R.id.tv_product_data));
        assertEquals(ProductAnalysisActivity.class.getName(), next(a));
        click(a.findViewById(R.id.tv_shop_data));
        assertEquals(ShopDataAnalysisActivity.class.getName(), next(a));
        click(a.findViewById(R.id.ibt_back));
        assertTrue(a.isFinishing());
    }
}
