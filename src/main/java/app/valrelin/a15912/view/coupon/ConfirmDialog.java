/*
 * A two-button dialog that routes clicks to a Callback. The send button calls onSend, and any
 * other click handled here calls onChooseCustomers, each passing the dialog so the caller can
 * dismiss it. onClick does not check for null, so setCallback must be called before a button is
 * pressed.
 */
package app.valrelin.a15912.view.coupon;

import android.app.Activity;
import android.view.View;

import com.u1city.module.dialog.BaseDialog;

import app.valrelin.a15912.R;

/**
 * Asks how to hand out a coupon: at once, or to customers picked from a list.
 */
public class ConfirmDialog extends BaseDialog {
    private Callback callback;

    public ConfirmDialog(Activity context) {
        super(context, R.layout.dialog_coupon_confirm);
        findViewById(R.id.confirm_send_btn).setOnClickListener(this);
        findViewById(R.id.confirm_choose_btn).setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm_send_btn) {
            callback.onSend(this);
        } else {
            callback.onChooseCustomers(this);
        }
    }

    public interface Callback {
        void onSend(ConfirmDialog dialog);

        void onChooseCustomers(ConfirmDialog dialog);
    }
}
