/*
 * Builds a confirm dialog anchored at the bottom. The constructor sets the layout and the title,
 * and setButtons must be called afterwards to give both buttons their actions.
 */
package app.valrelin.a15912.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15912.R;

/**
 * A question at the bottom of the screen with a confirm and a cancel button.
 */
public class BottomDialog extends Dialog {

    /**
     * message is a string resource id, passed to TextView.setText(int).
     */
    public BottomDialog(Context context, int message) {
        super(context, R.style.dialog_common);
        setContentView(R.layout.dialog_delete_group);
        ((TextView) findViewById(R.id.tv_title)).setText(message);
        // Gravity on the window places the dialog against the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void setButtons(View.OnClickListener confirm, View.OnClickListener cancel) {
        findViewById(R.id.btn_ok).setOnClickListener(confirm);
        findViewById(R.id.btn_cancel).setOnClickListener(cancel);
    }
}
