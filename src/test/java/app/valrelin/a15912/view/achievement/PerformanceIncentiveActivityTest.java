/*
 * Tests the incentive screen against two levels, 100 at 5 percent and 1000 at 8 percent, and one
 * online order dated today whose achievement is the argument of open().
 */
package app.valrelin.a15912.view.achievement;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valrelin.a15912.ScreenTest;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PerformanceIncentiveActivityTest extends ScreenTest {

    private PerformanceIncentiveActivity open(String archiveMent) throws Exception {
        serve("{guiders:[{guiderId:1}],incentiveLevels:[{level:1,achievementValue:100,percent:5},{level:2,achievementValue:1000,percent:8}],"
                + "onlineOrders:[{guiderId:1,createDate:'" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 10:00:00',archiveMent:" + archiveMent + "}]}");
        return launch(PerformanceIncentiveActivity.class, new Intent());
    }

    @Test
    public void showsLevelRewardAndWhatNextLevelTakes() throws Exception {
        PerformanceIncentiveActivity activity = open("300");
        // 300 reaches level 1 only. The reward is 300 × 5% = 15.00, and 1000 − 300 = 700 is still
        // needed for level 2.
        assertEquals("本月业绩:¥300\n获得奖励:¥15.00\n距离2级奖励还差:¥700\n", texts(activity.levelView));
        assertEquals(View.GONE, activity.noLevelView.getVisibility());
        assertEquals(2, activity.levelListView.getCount());
        // A second open with 1200, above the highest level of 1000.
        activity = open("1200");
        assertEquals("恭喜你，已达到最高等级奖励", activity.nextLevelTv.getText().toString());
    }

    @Test
    public void belowFirstLevelShowsNoLevel() throws Exception {
        PerformanceIncentiveActivity activity = open("40");
        // 40 is under the first level's 100, so 100 − 40 = 60 is still needed and only the
        // no-level view is shown.
        assertEquals("本月业绩:¥40\n(距离1级奖励还差:¥60)\n", texts(activity.noLevelView));
        assertEquals(View.GONE, activity.levelView.getVisibility());
    }
}
