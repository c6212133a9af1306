/*
 * Checks the customer info screen opened through the navigator. It must show the name, mobile,
 * tags and remark. The tests save or revert a remark edit and see a failed save reported. They
 * also follow the new-remark and points screens, checking the server record after saves.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;

@RunWith(RobolectricTestRunner.class)
public class CustomerInfoNewActivityTest extends CustomerScreenTest {

    @Test
    public void showsCustomerAndSavesRemark() throws Exception {
        CustomerInfoNewActivity a = open();
        String shown = screen(a);
        // Each expected text is passed as the assertion message, so a failure names the missing
        // one.
        for (String text : new String[]{"Amy", "13800000000", "VIP", "Mine", "likes red"}) {
            assertTrue(text, shown.contains(text));
        }
        EditText remark = (EditText) a.findViewById(R.id.customer_info_remark);
        remark.setText("call on friday");
        click(a.findViewById(R.id.customer_info_submit));
        // Submit stores the remark and leaves the customer's name untouched.
        assertEquals("call on friday", customer("remark"));
        assertEquals("Amy", customer("customerName"));
        remark.setText("typo");
        click(a.findViewById(R.id.customer_info_cancel));
        // Cancel throws away the unsaved edit and shows the last saved remark again.
        assertEquals("call on friday", remark.getText().toString());
    }

    @Test
    public void failedSaveSaysSo() throws Exception {
        CustomerInfoNewActivity a = open();
        server.stop();
        click(a.findViewById(R.id.customer_info_submit));
        assertEquals("保存失败!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void writesNewRemark() throws Exception {
        RemarkEditActivity edit = follow(open(), R.id.customer_info_remark_new, RemarkEditActivity.class);
        // The new-remark screen is started with `remarkId` "0".
        assertEquals("0", edit.getIntent().getStringExtra("remarkId"));
        ((EditText) edit.findViewById(R.id.remark_edit_input)).setText("asked for size M");
        click(edit.findViewById(R.id.remark_edit_save));
        assertEquals("asked for size M", customer("remark"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void pointsScreenGoesBack() throws Exception {
        CustomerIntegralActivity points = follow(open(), R.id.customer_info_integral, CustomerIntegralActivity.class);
        click(points.findViewById(R.id.integral_back));
        assertTrue(points.isFinishing());
    }
}
