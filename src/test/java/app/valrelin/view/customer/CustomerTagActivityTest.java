/*
 * Checks the customer tag screen reached from the info screen. `tags` reads a flow of chips as
 * text and `chip` returns one chip. The tests pick a candidate and save, and see a failed save
 * keep the page. They create and delete own tags in edit mode, keep picks across creating a tag,
 * and see candidates gathered from more than one page.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;

@RunWith(RobolectricTestRunner.class)
public class CustomerTagActivityTest extends CustomerScreenTest {
    CustomerTagActivity a;

    void openTags() throws Exception {
        a = follow(open(), R.id.customer_info_tags_label, CustomerTagActivity.class);
    }

    String tags(int flowId) {
        return texts(a.findViewById(flowId));
    }

    View chip(int flowId, int position) {
        return ((ViewGroup) a.findViewById(flowId)).getChildAt(position);
    }

    @Test
    public void picksTagAndSavesOnLeaving() throws Exception {
        openTags();
        // Tags 1 and 3 are selected. Tag 4 belongs to another guider, so New is the only
        // candidate.
        assertEquals("VIP\nMine\n", tags(R.id.tag_selected));
        assertEquals("New\n", tags(R.id.tag_candidates));
        click(chip(R.id.tag_candidates, 0));
        // A picked chip goes to the front of the selection, and the saved ids follow that order:
        // 2,1,3.
        assertEquals("New\nVIP\nMine\n", tags(R.id.tag_selected));
        click(a.findViewById(R.id.tag_save));
        assertEquals("2,1,3", tagIds());
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedSaveKeepsPageOpen() throws Exception {
        openTags();
        click(chip(R.id.tag_candidates, 0));
        server.stop();
        click(a.findViewById(R.id.tag_save));
        assertEquals("添加失败!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void createsAndDeletesOwnTags() throws Exception {
        openTags();
        ((EditText) a.findViewById(R.id.tag_name_input)).setText("Loyal");
        click(a.findViewById(R.id.tag_add));
        // A new tag is appended to the selection; the server gives it id 5, as the check on the
        // stored ids shows.
        assertEquals("VIP\nMine\nLoyal\n", tags(R.id.tag_selected));
        click(a.findViewById(R.id.tag_edit));
        // In edit mode VIP, a shop-wide tag, shows no delete icon.
        assertEquals(View.GONE, chip(R.id.tag_selected, 0).findViewById(R.id.delete_icon).getVisibility());
        // Clicking VIP in edit mode leaves it selected, while clicking Mine deletes it. The stored
        // ids change to 1,5 before any save.
        click(chip(R.id.tag_selected, 0));
        click(chip(R.id.tag_selected, 1));
        assertEquals("VIP\nLoyal\n", tags(R.id.tag_selected));
        assertEquals("1,5", tagIds());
        click(a.findViewById(R.id.tag_save));
        // This save opens a dialog, and its ok closes the page.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(a.isFinishing());
    }

    @Test
    public void picksSurviveCreatingATag() throws Exception {
        openTags();
        click(chip(R.id.tag_candidates, 0));
        ((EditText) a.findViewById(R.id.tag_name_input)).setText("Loyal");
        click(a.findViewById(R.id.tag_add));
        click(a.findViewById(R.id.tag_save));
        // The earlier pick of New stays at the front after the new tag 5 is added.
        assertEquals("2,1,3,5", tagIds());
    }

    @Test
    public void offersEveryPageOfTags() throws Exception {
        // Served first, so `open` keeps this data with ten more shop-wide tags, ids 5 to 14.
        serve(DATA);
        for (int i = 5; i < 15; i++) {
            server.table("tags").add(JSON.parseObject("{shopTagId:'" + i + "',tagName:'T" + i + "',tagType:'1'}"));
        }
        openTags();
        // T13 and T14 come last, which is only met if the screen fetched every page of tags.
        assertTrue(tags(R.id.tag_candidates).endsWith("T13\nT14\n"));
    }
}
