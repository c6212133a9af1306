/*
 * Number-only input dialog for the no-trade days, reusing the group-name dialog layout. Its ok and
 * cancel buttons get listeners that hold the owning activity, and getInputText gives them the
 * trimmed entry.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import app.valrelin.a15912.R;

/** Asks for a number of days; ok sets the condition, cancel closes. */
class RequirementSelectorDialog extends Dialog {
    private final EditText input;

    RequirementSelectorDialog(RequirementSelectorActivity activity) {
        super(activity);
        setContentView(R.layout.dialog_modify_group);
        input = (EditText) findViewById(R.id.et_new_group_name);
        // The number input class keeps letters out, but the trimmed text can still be empty.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        findViewById(R.id.btn_ok).setOnClickListener(new RequirementSelectorNoTradeListener(activity));
        findViewById(R.id.btn_cancel).setOnClickListener(new RequirementSelectorDismissListener(activity, this));
    }

    String getInputText() {
        return input.getText().toString().trim();
    }
}
