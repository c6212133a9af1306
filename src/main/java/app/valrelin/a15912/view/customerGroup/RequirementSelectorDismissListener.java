/*
 * Click handler that closes the RequirementSelectorDialog passed to its constructor whenever its
 * view is clicked.
 */
package app.valrelin.a15912.view.customerGroup;

import android.view.View;

class RequirementSelectorDismissListener implements View.OnClickListener {
    private final RequirementSelectorActivity activity;
    private final RequirementSelectorDialog dialog;

    RequirementSelectorDismissListener(RequirementSelectorActivity activity, RequirementSelectorDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
