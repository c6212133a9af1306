/*
 * Click handler that closes the dialog passed in at construction. The NewDownAppFragment reference
 * is stored, but a click only touches the dialog.
 */
package app.valrelin.a15912.view.customerDevelop;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final Dialog dialog;
    final NewDownAppFragment fragment;

    DismissDialogClickListener(NewDownAppFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
