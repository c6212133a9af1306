/*
 * Handles picker dialog clicks and acts only on the OK button: the current selection from
 * PickerDialog is applied to the detail activity and its infoChanged flag is set.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15912.R;

import com.u1city.androidframe.customView.picker.PickerDialog;

class PickerConfirmListener implements PickerDialog.OnPickerClickListener {

    final CustomerInfoDetailActivity activity;

    PickerConfirmListener(CustomerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                activity.applyPickerResult(PickerDialog.getSelected());
                // No comparison with the old value is made, so confirming the same choice still
                // marks the info as changed.
                activity.infoChanged = true;
                break;
            // Clicks on any other view leave the activity untouched.
            default:
                break;
        }
    }
}
