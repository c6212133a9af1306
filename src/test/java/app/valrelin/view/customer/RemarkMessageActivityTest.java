/*
 * Checks the customer remark list screen. The first test serves 25 remarks and opens the screen
 * from the info screen. It checks the first page and the rest after scrolling, then adds a remark
 * and checks the reloaded list and the stored remark. The second test refreshes with the server
 * stopped and expects the error view.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.valrelin.a15912.R;
import com.u1city.module.pulltorefresh.PullToRefreshListView;

@RunWith(RobolectricTestRunner.class)
public class RemarkMessageActivityTest extends CustomerScreenTest {

    @Test
    public void pagesRemarksAndAddsOne() throws Exception {
        StringBuilder remarks = new StringBuilder();
        // Remarks are served from r25 down to r1, each with createTime 't'.
        for (int i = 25; i > 0; i--) {
            remarks.append(",{customerId:'5',remark:'r").append(i).append("',createTime:'t'}");
        }
        serve(DATA.replace("]}", "],remarks:[" + remarks.substring(1) + "]}"));
        RemarkMessageActivity a = follow(open(), R.id.customer_info_remarks, RemarkMessageActivity.class);
        PullToRefreshListView list = (PullToRefreshListView) a.findViewById(R.id.remark_list);
        ListView rows = list.getRefreshableView();
        // The adapter has one item before the remarks at position 0, so 21 items mean 20 remarks
        // on the first page.
        assertEquals(20, rows.getAdapter().getCount() - 1);
        // Selecting row 20 and laying the list out at 480 by 800 lets the screen load the next
        // page, five more.
        rows.setSelection(20);
        rows.layout(0, 0, 480, 800);
        settle();
        assertEquals(25, rows.getAdapter().getCount() - 1);
        // Each item is the create time, two spaces, then the remark.
        assertEquals("t  r1", rows.getAdapter().getItem(25));
        ((EditText) a.findViewById(R.id.remark_input)).setText("r26");
        click(a.findViewById(R.id.remark_save));
        // Saving reloads from the first page, so only 20 remarks are shown again.
        assertEquals(20, rows.getAdapter().getCount() - 1);
        // The new remark is first, after a 21-character prefix that comes before its text.
        assertEquals("r26", ((String) rows.getAdapter().getItem(1)).substring(21));
        assertEquals("r26", customer("remark"));
    }

    @Test
    public void failedLoadShowsError() throws Exception {
        RemarkMessageActivity a = follow(open(), R.id.customer_info_remarks, RemarkMessageActivity.class);
        server.stop();
        ((PullToRefreshListView) a.findViewById(R.id.remark_list)).setRefreshing();
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.remark_error).getVisibility());
    }
}
