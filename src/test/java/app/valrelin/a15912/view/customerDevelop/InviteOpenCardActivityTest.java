/*
 * Checks guider 7's list of invited customers, with their rewards, a refresh after the reward
 * switch is turned off, and a refresh while the server is down.
 */
package app.valrelin.a15912.view.customerDevelop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteOpenCardActivityTest extends ScreenTest {

    @Test
    public void listsInvitedCustomersWithRewards() throws Exception {
        serve("{guiders:[{guiderId:7,isOpenInviteOpenCardReward:1}],openCardRecords:["
                + "{guiderId:7,customerName:'Ann',svipLabel:'SVIP',inviteOpenCardRewardAmount:'5.00',customerCreated:'2024-01-02'},"
                + "{guiderId:7,customerName:'Bo',inviteOpenCardRewardAmount:'0',customerCreated:'2024-01-03'},"
                + "{guiderId:8,customerName:'Cy'}]}");
        InviteOpenCardActivity activity = launch(InviteOpenCardActivity.class, null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // Guider 8's record is left out. A reward shows, with a plus sign, only while
        // isOpenInviteOpenCardReward is 1 and the amount is not zero. The VIP icon shows only for
        // the record with an svipLabel.
        assertEquals("Ann\n2024-01-02\n+5.00\nBo\n2024-01-03\n", texts(list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.vip_iv).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.vip_iv).getVisibility());
        server.table("guiders").getJSONObject(0).put("isOpenInviteOpenCardReward", 0);
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        settle();
        assertEquals("Ann\n2024-01-02\nBo\n2024-01-03\n", texts(list));
        server.stop();
        SmartRefreshLayout refresh = (SmartRefreshLayout) activity.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        settle();
        // A refresh fails here with the server stopped. autoRefresh starting again afterwards
        // shows the layout was not left mid-refresh.
        assertTrue(refresh.autoRefresh());
    }
}
