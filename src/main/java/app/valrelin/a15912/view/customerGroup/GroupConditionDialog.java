/*
 * A plain AlertDialog showing a smart group's conditions as one message, one condition per line.
 */
package app.valrelin.a15912.view.customerGroup;

import android.app.AlertDialog;
import android.text.TextUtils;

import java.util.List;

/** Lists the conditions of a smart group, one a line. */
class GroupConditionDialog extends AlertDialog {

    GroupConditionDialog(CustomerGroupActivity activity, List<String> conditions) {
        super(activity);
        // ["a", "b"] becomes "a\nb"; an empty list gives an empty message.
        setMessage(TextUtils.join("\n", conditions));
        setCanceledOnTouchOutside(true);
    }
}
