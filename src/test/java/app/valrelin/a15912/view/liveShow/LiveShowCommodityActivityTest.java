/*
 * Robolectric checks of the goods picker used by lives: paging, keyword search, tap-to-choose and
 * the chosen-goods bar. The open helper seeds a hat plus n numbered coats and keeps the activity
 * and its RecyclerView in fields that the other helpers use. Rows are chosen through synthetic
 * touches on the list. The chosen state is read back from the bar's text, from the popup listing
 * the choices, and from the result intent.
 */
package app.valrelin.a15912.view.liveShow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveShowCommodityActivityTest extends ScreenTest {
    LiveShowCommodityActivity activity;
    RecyclerView list;

    /**
     * Seeds goods+1 rows: hat 'h' first, then coat i with id gi and price i.00. For example,
     * open(12) gives 13 rows.
     */
    private void open(int goods) throws Exception {
        StringBuilder rows = new StringBuilder("{localItemId:'h',title:'hat',price:'5.00'}");
        for (int i = 1; i <= goods; i++) {
            rows.append(",{localItemId:'g").append(i).append("',title:'coat ").append(i).append("',price:'").append(i).append(".00'}");
        }
        serve("{guiders:[{guiderId:7}],goods:[" + rows + "]}");
        activity = launch(LiveShowCommodityActivity.class, null);
        list = (RecyclerView) activity.findViewById(R.id.rv_goods);
    }

    /**
     * Fires the IME search action on the field after setting its text, the same path the
     * keyboard's search key takes, then settles so the results load.
     */
    private void search(String keyword) {
        EditText field = (EditText) activity.findViewById(R.id.et_search);
        field.setText(keyword);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /**
     * Sends a down and an up 20 ms apart, 4 px inside the row's top-left, to the list itself so
     * its item touch handling sees a tap. The row must already be laid out, otherwise
     * findViewByPosition returns null.
     */
    private void tap(int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4, row.getTop() + 4, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 4, row.getTop() + 4, 0));
        settle();
    }

    /**
     * Returns the bar's text only while it is VISIBLE; any other state gives "", which is how
     * "nothing chosen" is asserted.
     */
    private String chosen() {
        View bar = activity.findViewById(R.id.layout_chooseview);
        return bar.getVisibility() == View.VISIBLE ? texts(bar) : "";
    }

    @Test
    public void searchesPagesAndChoosesGoods() throws Exception {
        open(12);
        // Of 13 goods the first page shows 10, and scrolling to position 9 loads the other 3.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        search("coat 1");
        // The keyword "coat 1" matches coat 1, 10, 11 and 12, but not the hat or coat 2 to 9.
        assertEquals("coat 1\n1.00\ncoat 10\n10.00\ncoat 11\n11.00\ncoat 12\n12.00\n", texts(list));
        // The taps choose coat 1, then coat 11, then unchoose coat 1, which leaves only coat 11
        // (g11) chosen.
        tap(0);
        tap(2);
        tap(0);
        assertEquals("已选1件\n确定\n", chosen());
        click(activity.findViewById(R.id.tv_choose_num));
        assertEquals("coat 11\n11.00\n", texts(activity.popupWindow.getContentView()));
        click(activity.findViewById(R.id.tv_confirm));
        // With one item chosen, the goodsIds extra is just that item's localItemId.
        assertEquals("g11", shadowOf(activity).getResultIntent().getStringExtra("goodsIds"));
    }

    @Test
    public void aChosenItemFoundAgainIsMarkedNotAddedTwice() throws Exception {
        // Chooses coat 1, at position 1 after the hat, before searching, so the search result
        // contains an item that is already chosen.
        open(2);
        tap(1);
        search("coat");
        // In the search results coat 1 is first, and its check mark starts INVISIBLE even though
        // it is chosen. Tapping it must toast, show the mark and keep the count at 1; a second tap
        // unchooses it and hides the bar.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.iv_goods_check).getVisibility());
        tap(0);
        assertEquals("该商品已经选择", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_goods_check).getVisibility());
        assertEquals("已选1件\n确定\n", chosen());
        tap(0);
        assertEquals("", chosen());
    }
}
