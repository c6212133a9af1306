/*
 * Robolectric checks of the past-lives list: filtering, newest-first order, paging, opening a
 * live, and recovery after a failed pull-to-refresh. Each case seeds lives for guider 7 and
 * launches the activity. It then reads the RecyclerView and the listAdapter data, and reads
 * started intents and toasts through Robolectric shadows.
 */
package app.valrelin.a15912.view.liveShow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveShowExpiredListActivityTest extends ScreenTest {

    @Test
    public void listsPastLivesNewestFirstPagedAndOpensOne() throws Exception {
        // Seeds one status-1 live, lives L10 to L20 with status 2 dated November 10 to 20, and one
        // status-2 live of guider 8. The list is expected to hold only guider 7's status-2 lives,
        // newest date first: live 20 at position 0 and live 10 at position 10, 11 in all.
        StringBuilder lives = new StringBuilder("{liveId:'now',guiderId:7,title:'on',startTime:'2026-12-30 19:00',status:1}");
        for (int i = 10; i <= 20; i++) {
            lives.append(",{liveId:'L").append(i).append("',guiderId:7,title:'live ").append(i)
                    .append("',startTime:'2026-11-").append(i).append(" 19:00',status:2}");
        }
        serve("{guiders:[{guiderId:7}],lives:[" + lives + ",{liveId:'x',guiderId:8,status:2}]}");
        LiveShowExpiredListActivity activity = launch(LiveShowExpiredListActivity.class, null);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        assertEquals("live 20\n2026-11-20 19:00\n", texts(list.getChildAt(0)));
        // Scrolling to position 10 loads the next page, bringing the total to 11.
        list.scrollToPosition(10);
        settle();
        assertEquals(11, activity.listAdapter.getData().size());
        assertEquals("live 10\n2026-11-10 19:00\n", texts(list.getLayoutManager().findViewByPosition(10)));
        click(list.getLayoutManager().findViewByPosition(10));
        // Opening a past live starts a URI whose query carries the liveId and living=false.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/liveShow?liveId=L10&living=false"));
    }

    @Test
    public void aFailedRefreshEndsSoItCanBePulledAgain() throws Exception {
        serve("{guiders:[{guiderId:7}],lives:[{liveId:'L1',guiderId:7,title:'a',status:2}]}");
        LiveShowExpiredListActivity activity = launch(LiveShowExpiredListActivity.class, null);
        SmartRefreshLayout refresh = (SmartRefreshLayout) activity.findViewById(R.id.refresh_layout);
        // Removing the guider makes the refresh fail with the not-found toast. Adding the same
        // object back lets a second refresh run; that refresh can only start and load the single
        // live if the failed one was ended.
        Object guider = server.table("guiders").remove(0);
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals("该导购不存在", ShadowToast.getTextOfLatestToast());
        server.table("guiders").add(guider);
        assertTrue(refresh.autoRefresh());
        settle();
        assertEquals(1, activity.listAdapter.getData().size());
    }
}
