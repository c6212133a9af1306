// Stand-in for the maker framework's picker dialog: a PickerView and an OK button whose pick is kept for getSelected().
package com.u1city.androidframe.customView.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The OK button carries the id named btn_ok in the app's resources, so a listener can tell it by
 * id. A click stores the pick, closes the dialog and calls the listener.
 */
public class PickerDialog extends Dialog {

    public interface OnPickerClickListener {
        void onClick(View v);
    }

    private static String selected;
    private final PickerView picker;
    private final OnPickerClickListener listener;

    public PickerDialog(Context context, List<String> data, OnPickerClickListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        picker = new PickerView(context);
        picker.setData(data);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setId(context.getResources().getIdentifier("btn_ok", "id", context.getPackageName()));
        ok.setOnClickListener(new OkClick());
        root.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(ok);
        setContentView(root);
    }

    /** The text picked in the last dialog closed with OK. */
    public static String getSelected() {
        return selected;
    }

    private class OkClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            selected = picker.getSelectedText();
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
