/*
 * Bottom-sheet dialog for picking a VIP level. populateLevels fills the picker with labels from 1
 * to maxLevel, and VipLevelPickerListener writes the parsed number into the package-visible level
 * field as the selection changes. The confirm text view reports the current level to the
 * OnVipLevelSelectListener. Until populateLevels or setLevel sets it, level keeps its default of
 * 0.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.valrelin.a15912.R;

import com.u1city.androidframe.customView.picker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class VipLevelPickerDialog extends Dialog implements View.OnClickListener {
    private final OnVipLevelSelectListener listener;
    private PickerView picker;
    private PickerView.OnSelectListener pickerListener = new VipLevelPickerListener(this);
    private View contentView;
    int level;

    public VipLevelPickerDialog(Context context, OnVipLevelSelectListener listener) {
        super(context, R.style.dialog_full_bottom);
        this.listener = listener;
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_level, null);
        setContentView(contentView);
        // Touching outside the dialog or pressing back closes it without reporting a level.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        picker = (PickerView) contentView.findViewById(R.id.level_picker_view);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.dialog_vip_level_confirm_tv);
        tvConfirm.setOnClickListener(this);
    }

    public void populateLevels(int maxLevel) {
        List<String> vipLevels = new ArrayList<String>();
        // Labels are 1-based, so picker index equals level minus 1; for example, maxLevel 3 gives
        // three entries, for levels 1 to 3.
        for (int i = 1; i <= maxLevel; i++) {
            vipLevels.add(i + "级");
        }
        // With a maxLevel of 0 or less the list is empty, and the reset below passes a value under
        // 1, which setLevel ignores, leaving level unchanged.
        picker.setData(vipLevels);
        picker.setOnSelectListener(pickerListener);
        // Resets the picker to its first entry, and level with it.
        setLevel(Math.min(1, maxLevel));
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        // Values below 1 are ignored, so level and the picker keep their previous state; for
        // example, level 3 selects picker index 2.
        if (level >= 1) {
            this.level = level;
            picker.setSelected(this.level - 1);
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onClick(View v) {
        // Confirm does not dismiss the dialog itself; a null listener makes the tap do nothing.
        if (listener != null) {
            listener.onLevelSelected(level);
        }
    }

    /**
     * Receives the level that is current when confirm is tapped.
     */
    public interface OnVipLevelSelectListener {
        void onLevelSelected(int level);
    }
}
