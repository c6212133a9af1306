/*
 * Confirm handler for the no-trade days input. It rejects an empty value and the exact text "0";
 * otherwise it stores the number of days on the activity's requirement, refreshes the requirement
 * display and closes the input dialog.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

import com.u1city.androidframe.common.number.NumberUtils;
import com.u1city.androidframe.common.toast.ToastUtil;

class RequirementSelectorNoTradeListener implements View.OnClickListener {
    private final RequirementSelectorActivity activity;

    RequirementSelectorNoTradeListener(RequirementSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.inputDialog.getInputText().isEmpty()) {
            ToastUtil.show(activity, "请输入这段时间的天数");
        } else if (activity.inputDialog.getInputText().equals("0")) {
            ToastUtil.show(activity, "请输入大于0的值");
        } else {
            activity.requirement.setNoTradeTimes(NumberUtils.toInt(activity.inputDialog.getInputText()));
            activity.updateRequirements();
            activity.inputDialog.dismiss();
        }
    }
}
