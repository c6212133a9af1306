/*
 * The constructor inflates dialog_tip and sends both buttons to onClick. Cancel dismisses the
 * dialog and then tells the listener; confirm only tells the listener, so the listener must close
 * the dialog itself. setOnTipClickListener must be called before any button is pressed.
 */
package app.valrelin.a15912.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

/**
 * A message with confirm and cancel buttons, or the confirm button alone. Cancel closes the
 * dialog; what confirm does is up to the listener.
 */
public class TipDialog extends Dialog implements View.OnClickListener {
    private OnTipClickListener listener;

    public TipDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip);
        findViewById(R.id.tip_confirm_btn).setOnClickListener(this);
        findViewById(R.id.tip_cancel_btn).setOnClickListener(this);
    }

    public void setContent(String content) {
        ((TextView) findViewById(R.id.tip_content_tv)).setText(content);
    }

    public void setSingleButton() {
        // GONE takes the cancel button out of the layout, so onCancel can no longer come from a
        // click.
        findViewById(R.id.tip_cancel_btn).setVisibility(View.GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tip_cancel_btn) {
            // The dialog is dismissed before onCancel runs, so the listener sees an already closed
            // dialog.
            dismiss();
            listener.onCancel(this);
        } else {
            // Any clicked view other than cancel lands here, and the only other view registered is
            // the confirm button.
            listener.onConfirm(this);
        }
    }

    public interface OnTipClickListener {
        void onConfirm(TipDialog dialog);

        void onCancel(TipDialog dialog);
    }
}
