/*
 * Checks the customer profile edit screen, reached from the info screen by clicking the customer's
 * name. The tests edit the name and sex through the sex picker dialog and save. They check the
 * toast, the refresh broadcast and the stored record. They also check that leaving with unsaved
 * changes asks first, and what ok does on an untouched picker.
 */
package app.valrelin.view.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;

@RunWith(RobolectricTestRunner.class)
public class CustomerInfoDetailActivityTest extends CustomerScreenTest {

    CustomerInfoDetailActivity detail() throws Exception {
        return follow(open(), R.id.customer_info_name, CustomerInfoDetailActivity.class);
    }

    @Test
    public void editsAndSavesProfile() throws Exception {
        CustomerInfoDetailActivity a = detail();
        // The fields show name, nickname, mobile and sex in this order, followed by the save
        // button.
        assertEquals("Amy\nAme\n13800000000\n女\n保存\n", screen(a));
        a.fullNameEt.setText("Amy Li");
        click(a.sexTv);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The sex list is taken as the first child of the ok button's parent; item 0 is expected
        // to be 男.
        shadowOf((ListView) ((android.view.ViewGroup) picker.findViewById(R.id.btn_ok).getParent()).getChildAt(0))
                .performItemClick(0);
        click(picker.findViewById(R.id.btn_ok));
        assertEquals("男", a.sexTv.getText().toString());
        click(a.saveBtn);
        assertEquals("更新顾客信息成功！", ShadowToast.getTextOfLatestToast());
        // The refresh broadcast must be the first broadcast sent in this test.
        assertEquals("ACTION_REFRESH_CUSTOMER_INFO",
                shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(a.isFinishing());
        // Only the edited name and sex change; city and nickname keep their served values.
        assertEquals("Amy Li", customer("customerName"));
        assertEquals("男", customer("sex"));
        assertEquals("Xiamen", customer("city"));
        assertEquals("Ame", customer("nickName"));
    }

    @Test
    public void asksBeforeLeavingChangesAndTellsFailedSave() throws Exception {
        CustomerInfoDetailActivity a = detail();
        a.mobileEt.setText("13900000000");
        click(a.findViewById(R.id.detail_back));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel on the leave question keeps the screen open with the changed mobile.
        click(ask.findViewById(R.id.btn_cancel));
        assertFalse(a.isFinishing());
        server.stop();
        click(a.saveBtn);
        assertEquals("更新顾客信息失败！", ShadowToast.getTextOfLatestToast());
        // After the failed save the change is still unsaved, so back asks again, and ok there
        // finishes the screen.
        a.onBackPressed();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(a.isFinishing());
    }

    @Test
    public void okWithoutMovingPicksShownSex() throws Exception {
        CustomerInfoDetailActivity a = detail();
        click(a.sexTv);
        // With the wheel untouched, ok sets 男, whatever the loaded 女.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals("男", a.sexTv.getText().toString());
    }
}
