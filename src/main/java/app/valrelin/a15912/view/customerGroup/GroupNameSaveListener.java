/*
 * Save handler for the rename dialog. It checks the trimmed input and, if the input passes, asks
 * the activity to update the group with operation type 1 and the new name.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

import com.u1city.androidframe.common.toast.ToastUtil;

class GroupNameSaveListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final EditText nameInput;
    private final CustomerGroupBean bean;
    private final AlertDialog dialog;

    GroupNameSaveListener(CustomerGroupActivity activity, EditText nameInput, CustomerGroupBean bean, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Input made only of whitespace counts as empty because it is trimmed before the length
        // check.
        if (nameInput.getText().toString().trim().length() == 0) {
            ToastUtil.show(activity, "请输入分组名");
            return;
        } else if (nameInput.getText().toString().trim().equals(bean.getGroupName())) {
            ToastUtil.show(activity, "分组名已经存在！");
            return;
        }
        activity.updateGroup(bean, dialog, 1, nameInput.getText().toString().trim());
    }
}
