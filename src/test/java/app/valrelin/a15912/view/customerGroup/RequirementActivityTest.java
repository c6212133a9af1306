package app.valrelin.a15912.view.customerGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.valrelin.a15912.R;
import app.valrelin.a15912.ScreenTest;

@RunWith(RobolectricTestRunner.class)
public class RequirementActivityTest extends ScreenTest {

    @Test
    public void picksVipLevelUpToCeiling() {
        RequirementActivity activity = launch(RequirementActivity.class, new Intent().putExtra("max_vip_level", 3));
        TextView level = (TextView) activity.findViewById(R.id.tv_vip_level);
        click(level);
        VipLevelPickerDialog dialog = (VipLevelPickerDialog) ShadowDialog.getLatestDialog();
        ListView picker = (ListView) dialog.findViewById(R.id.level_picker_view);
        assertEquals(3, picker.getCount());
        click(dialog.findViewById(R.id.dialog_vip_level_confirm_tv));
        assertEquals("1级", level.getText().toString());
        click(level);
        picker.performItemClick(null, 2, 2);
        click(dialog.findViewById(R.id.dialog_vip_level_confirm_tv));
        assertEquals("3级", level.getText().toString());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void noTradeDaysMustBeAboveZero() {
        RequirementSelectorActivity activity = launch(RequirementSelectorActivity.class, new Intent());
        click(activity.findViewById(R.id.tv_no_trade));
        EditText days = (EditText) activity.inputDialog.findViewById(R.id.et_new_group_name);
        for (String[] attempt : new String[][]{{"", "请输入这段时间的天数"}, {"0", "请输入大于0的值"}}) {
            days.setText(attempt[0]);
            click(activity.inputDialog.findViewById(R.id.btn_ok));
            assertEquals(attempt[1], ShadowToast.getTextOfLatestToast());
        }
        days.setText("");
        for (int key : new int[]{KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_0}) {
            days.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        click(activity.inputDialog.findViewById(R.id.btn_ok));
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_no_trade)).getText().toString());
        assertTrue(!activity.inputDialog.isShowing());
    }
}
