/*
 * Robolectric checks of the commission record list and its three filters (type, month, origin),
 * plus the detail dialog, back navigation and retry after a failed load. The open helper builds
 * records relative to the current month, so the expected texts are also derived from the clock or
 * from the activity's yearList. Filters are driven through the activity's popups and wheels, and
 * the results are read as list text and adapter sizes.
 */
package app.valrelin.client.view.distribution.detailrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class CommissionDetailRecordActivityTest extends ScreenTest {
    private CommissionDetailRecordActivity activity;

    /** 21 records of guider 7 on day 1..21 of this month, record 21 of type 2, origin 2, and one of last March. */
    private void open() throws Exception {
        // The %<tm conversion reuses the same Calendar argument, so month is "YYYY-MM" of now.
        Calendar now = Calendar.getInstance();
        String month = String.format("%tY-%<tm", now);
        int lastYear = now.get(Calendar.YEAR) - 1;
        StringBuilder rows = new StringBuilder("{userId:'7',origin:'1',commissionType:'0',commissionTypeName:'Old',createDate:'" + lastYear + "-03-09 10:00',summary:'March',commission:'-1.00'}");
        for (int i = 1; i <= 21; i++) {
            // For i = 21 this writes origin '2', commissionType '2', typeName T21 and day 21 of
            // this month, which every month has. Every other i gets origin '1' and type '0'.
            rows.append(String.format(",{userId:'7',origin:'%s',commissionType:'%s',commissionTypeName:'T%s',createDate:'%s-%02d 10:00',summary:'S%s',commission:'%s.00'}",
                    i == 21 ? 2 : 1, i == 21 ? 2 : 0, i, month, i, i, i));
        }
        // Only kind '0' types, All with an empty typeId and Sales with typeId '2', are expected in
        // the type popup. Kind '1' Other is expected to be left out.
        serve("{guiders:[{guiderId:7,storeId:'3'}],commissionTypes:[{kind:'0',typeId:'',typeName:'All'},{kind:'0',typeId:'2',typeName:'Sales'},{kind:'1',typeId:'9',typeName:'Other'}],commissionRecords:[" + rows + "]}");
        activity = launch(CommissionDetailRecordActivity.class, new Intent());
    }

    private String list() {
        return texts(activity.findViewById(R.id.recycler_view));
    }

    @Test
    public void loadsRecordsPageByPage() throws Exception {
        open();
        // The old record comes first. Its year is read from yearList entry 3 with the "年" suffix
        // stripped, so that entry must name last year.
        assertTrue(list().startsWith("[Old]\n" + activity.yearList.get(3).replace("年", "") + "-03-09 10:00\nMarch\n-1.00\n[T1]"));
        // There are 22 records and the first page holds 20; scrolling to position 20 loads the
        // last 2.
        assertEquals(20, activity.adapter.getData().size());
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recycler_view);
        rows.scrollToPosition(20);
        settle();
        assertEquals(22, activity.adapter.getData().size());
        // Position 21 is scrolled into view so that record 21's row is laid out before the list
        // text is read.
        rows.scrollToPosition(21);
        settle();
        assertTrue(list().contains("S21\n21.00"));
    }

    @Test
    public void typeFilterListsTypesAndReloads() throws Exception {
        open();
        // Opening the type popup lists the kind-0 types and a cancel entry. Choosing its row 1
        // (Sales, typeId '2') closes the popup, relabels the filter and reloads to the single
        // type-2 record T21.
        click(activity.mTvSortByType);
        assertTrue(activity.typePopup.isShowing());
        assertEquals("All\nSales\n取消\n", texts(activity.typePopup.getContentView()));
        click(((RecyclerView) activity.typePopup.getContentView().findViewById(R.id.popup_list)).getChildAt(1));
        assertFalse(activity.typePopup.isShowing());
        assertEquals("Sales", activity.mTvSortByType.getText().toString());
        assertEquals("[T21]\n", list().substring(0, 6));
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void monthFilterShowsThatMonthOnly() throws Exception {
        open();
        click(activity.mTvSortByTime);
        // The wheel values are 0-based indexes: year index 3 is the yearList entry for last year,
        // and month index 2 is March, shown as "-03".
        activity.yearWheel.setValue(3);
        activity.monthWheel.setValue(2);
        click(activity.timePopup.getContentView().findViewById(R.id.popup_confirm_tv));
        assertFalse(activity.timePopup.isShowing());
        String march = activity.yearList.get(3).replace("年", "") + "-03";
        assertEquals(march, activity.mTvSortByTime.getText().toString());
        // Only last year's March record remains under the month filter.
        assertEquals("[Old]\n" + march + "-09 10:00\nMarch\n-1.00\n", list());
    }

    @Test
    public void originFilterAndCancel() throws Exception {
        open();
        click(activity.mTvSortByOri);
        // The label turns 0xFFF25A2B while its popup is open, and cancelling restores 0xFF333333.
        assertEquals(0xFFF25A2B, activity.mTvSortByOri.getCurrentTextColor());
        click(activity.originPopup.getContentView().findViewById(R.id.popup_cancel_tv));
        assertFalse(activity.originPopup.isShowing());
        assertEquals(0xFF333333, activity.mTvSortByOri.getCurrentTextColor());
        click(activity.mTvSortByOri);
        // Origin row 2 is labelled 团队 and reloads to the single origin-2 record T21.
        click(((RecyclerView) activity.originPopup.getContentView().findViewById(R.id.popup_list)).getChildAt(2));
        assertEquals("团队", activity.mTvSortByOri.getText().toString());
        assertEquals("[T21]\n", list().substring(0, 6));
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void rowOpensDetailUnlessType5() throws Exception {
        open();
        // Child 0 is the old record, so child 1 is record 1, and its detail dialog shows summary
        // S1 and amount 1.00.
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("S1\n1.00"));
        ShadowDialog.getLatestDialog().dismiss();
        // With selectedTypeId "5" no new dialog opens, so the latest dialog is still the dismissed
        // one and reports not showing.
        activity.selectedTypeId = "5";
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backCloses() throws Exception {
        open();
        click(((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getChildAt(0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadShowsRetry() throws Exception {
        open();
        // Stopping the server makes the filter reload fail and show the error view. The server
        // then restarts on the port taken after the last colon of the app.server property. Tapping
        // the error view retries, hides it, and loads a first page of 20 again.
        server.stop();
        click(activity.mTvSortByOri);
        click(((RecyclerView) activity.originPopup.getContentView().findViewById(R.id.popup_list)).getChildAt(1));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.error_view).getVisibility());
        server.start(Integer.parseInt(System.getProperty("app.server").replaceAll(".*:", "")));
        click(activity.findViewById(R.id.error_view));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.error_view).getVisibility());
        assertEquals(20, activity.adapter.getData().size());
    }
}
