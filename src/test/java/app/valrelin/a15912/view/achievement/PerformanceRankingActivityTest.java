/*
 * Tests the team ranking fragment of PerformanceRankingActivity. Guider 1 leads guiders 2 to 5,
 * and guider 6 has another leader; the sales fall either today or on another day of this month.
 * The test checks the ranked rows, a period switch through the drop-down menu, the rule popup, and
 * the failure toast after the server holds a bad money value.
 */
package app.valrelin.a15912.view.achievement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;
import app.valrelin.a15912.view.achievement.ranking.PerformanceRankingActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PerformanceRankingActivityTest extends ScreenTest {

    @Test
    public void ranksTeamByPeriodAndShowsRules() throws Exception {
        Calendar day = Calendar.getInstance();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        // Picks day 1, or day 2 when today is the 1st, so other is always a different day of the
        // same month.
        day.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        String other = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        serve("{guiders:[{guiderId:1},{guiderId:2,leaderId:1,guiderName:'A'},{guiderId:3,leaderId:1,guiderName:'B'},"
                + "{guiderId:4,leaderId:1,guiderName:'C'},{guiderId:5,leaderId:1,guiderName:'D'},{guiderId:6,leaderId:9}],"
                + "teamSales:[{guiderId:2,date:'" + today + "',money:1},{guiderId:3,date:'" + today + "',money:4},"
                + "{guiderId:4,date:'" + today + "',money:3},{guiderId:5,date:'" + other + "',money:9},{guiderId:6,date:'" + today + "',money:50}]}");
        PerformanceRankingActivity activity = launch(PerformanceRankingActivity.class, new Intent());
        TeamPerformanceFragment fragment = (TeamPerformanceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_team);
        RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.rv_team);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // Row 0 starts with today's team total, 1 + 4 + 3 = 8. Guider 5's 9 is on another day, and
        // guider 6's 50 belongs to another leader.
        assertTrue(texts(list.getChildAt(0)).startsWith("¥8\n"));
        // B has the highest sale today, 4, so it is the first row after the total.
        assertEquals("B\n¥4\n", texts(list.getChildAt(1)));
        // Rank 4 shows its number as text, and D has no sale today, so its amount is 0.
        assertEquals("4\nD\n¥0\n", texts(list.getChildAt(4)));
        TextView period = (TextView) fragment.getView().findViewById(R.id.tv_date_type);
        click(period);
        // Item 2 of the menu selects the period the label then shows. In that period D's 9 from
        // the other day counts and ranks first.
        fragment.dropDownMenu.performItemClick(2);
        settle();
        assertEquals("本月", period.getText().toString());
        assertEquals("D\n¥9\n", texts(list.getChildAt(1)));
        click(fragment.getView().findViewById(R.id.iv_rule));
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(tip.getContentView()).startsWith("所有直属导购"));
        click(tip.getContentView());
        assertTrue(!tip.isShowing());
        // A non-numeric money in the first teamSales record makes the next refresh fail, which
        // must raise the failure toast.
        server.table("teamSales").getJSONObject(0).put("money", "x");
        fragment.refreshLayout.autoRefresh();
        settle();
        assertEquals("操作失败，请稍候再试！", ShadowToast.getTextOfLatestToast());
    }
}
