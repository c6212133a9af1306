/*
 * Turns the selected picker label back into a level number and stores it in the dialog's level
 * field.
 */
package app.valrelin.a15912.view.customerGroup;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.text.StringUtils;
import com.u1city.androidframe.customView.picker.PickerView;

class VipLevelPickerListener implements PickerView.OnSelectListener {
    private final VipLevelPickerDialog levelDialog;

    VipLevelPickerListener(VipLevelPickerDialog levelDialog) {
        this.levelDialog = levelDialog;
    }

    @Override
    public void onSelect(String text) {
        try {
            // Empty or null text is skipped, so level keeps its previous value.
            if (!StringUtils.isEmpty(text)) {
                if (text.length() > 0) {
                    // strip the trailing level suffix before parsing the number
                    levelDialog.level = NumberUtils.toInt(text.substring(0, text.length() - 1));
                }
            }
        } catch (NumberFormatException ex) {
            // The last character, the level suffix, is dropped before parsing, so a label of 12
            // plus the suffix gives 12; a NumberFormatException, if one is thrown, is printed and
            // leaves level unchanged.
            ex.printStackTrace();
        }
    }
}
