/*
 * Closes the tip dialog when it is confirmed and does nothing when it is cancelled, so that dialog
 * can be used as a plain notice.
 */
package app.valrelin.a15912.view.coupon;

import app.valrelin.a15912.view.TipDialog;

class CancelDialogListener implements TipDialog.OnTipClickListener {
    final ChooseCustomerActivity activity;

    CancelDialogListener(ChooseCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(TipDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(TipDialog dialog) {
    }
}
