// Stand-in for the maker framework's titled dialog: a title, a content area and a confirm button, built in code.
package com.u1city.androidframe.customView.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A button click closes the dialog, then calls that button's listener. */
public class BaseDialog extends Dialog {
    private final TextView titleView;
    final FrameLayout contentView;
    private final LinearLayout buttonBar;
    private final View.OnClickListener buttonClick = new ButtonClick();
    final TextView confirmButton;
    TextView cancelButton;
    View.OnClickListener confirmListener;
    View.OnClickListener cancelListener;

    public BaseDialog(Activity context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        contentView = new FrameLayout(context);
        buttonBar = new LinearLayout(context);
        root.addView(titleView);
        root.addView(contentView);
        root.addView(buttonBar);
        confirmButton = addButton("确定", 0);
        setContentView(root);
    }

    /** Puts a button in the bar at the index; buttons share the width. */
    TextView addButton(CharSequence text, int index) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(buttonClick);
        buttonBar.addView(button, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    public void setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setContentLayout(int layout) {
        contentView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, contentView, true);
    }

    public void setConfirmClickListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    private class ButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
            View.OnClickListener listener = v == confirmButton ? confirmListener : cancelListener;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
