/*
 * Builds its base dialog from the given layout and style, and dismisses on any tap of its content
 * root.
 */
package app.valrelin.a15912.view.homepage;

import android.app.Activity;
import android.view.View;

import com.u1city.module.dialog.BaseDialog;

/**
 * Asks the guider to bind a bank card; a tap closes it.
 */
class BindBankDialog extends BaseDialog {
    final MainFragment fragment;

    BindBankDialog(MainFragment fragment, Activity activity, int layout, int style) {
        super(activity, layout, style);
        this.fragment = fragment;
    }

    @Override
    public void setListeners() {
        // Registering on the content root means a tap anywhere in the layout reaches onClick.
        findViewById(android.R.id.content).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
