/*
 * Confirm handler for the delete-group dialog; a click passes the group and the dialog to the
 * activity's updateGroup.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;

import app.valrelin.a15912.model.javabean.customerGroup.CustomerGroupBean;

class DeleteGroupClickListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final CustomerGroupBean bean;
    private final AlertDialog dialog;

    DeleteGroupClickListener(CustomerGroupActivity activity, CustomerGroupBean bean, AlertDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Operation type 0 with an empty name matches the branch in GroupOperationCallback that
        // removes the group from the list.
        activity.updateGroup(bean, dialog, 0, "");
    }
}
