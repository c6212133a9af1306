// Stand-in for the maker framework's confirm dialog: a content view above a cancel and a confirm button, built in code.
package com.u1city.androidframe.customView.dialog;

import android.app.Activity;
import android.view.View;

/** A button click closes the dialog, then calls that button's listener. */
public class ConfirmDialog extends BaseDialog {

    public ConfirmDialog(Activity context) {
        super(context);
        cancelButton = addButton("取消", 0);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCustomView(View view) {
        contentView.removeAllViews();
        contentView.addView(view);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        confirmListener = listener;
    }
}
