/*
 * Builds a confirm dialog entirely in code: a vertical layout with the message on top and a row of
 * two buttons beneath. The constructor creates all three text views, and the getters and listener
 * setters let callers fill in the texts and actions before show.
 */
package app.valrelin.a15912.view.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message above a cancel and a confirm button, of the given width in pixels. The buttons do
 * what their listeners do; the dialog stays open unless a listener closes it.
 */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView cancelButton;
    private final TextView confirmButton;

    public ConfirmDialog(Context context, int width) {
        super(context);
        // Must come before setContentView, because window features cannot be requested once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, cast down to an int: at density 2.0 this is 32 px, and at 1.5 it is 24
        // px.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageView = newText(context, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(context);
        cancelButton = newText(context, pad);
        confirmButton = newText(context, pad);
        // Width 0 with weight 1 on both buttons splits the row into equal halves, whatever their
        // text.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        // The given width is in pixels; the height wraps the message and the button row.
        setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Centred text with the same padding on all four sides, used for the message and both buttons.
     */
    private static TextView newText(Context context, int pad) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getConfirmButton() {
        return confirmButton;
    }

    public TextView getCancelButton() {
        return cancelButton;
    }

    public void setConfirmClickListener(android.view.View.OnClickListener listener) {
        confirmButton.setOnClickListener(listener);
    }

    public void setCancelClickListener(android.view.View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }
}
