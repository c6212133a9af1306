// Stand-in for Android-PickerView 4.x's time picker: number wheels for the chosen fields, a cancel and a submit button.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Shows a dialog with one wheel per picked field (year, month 1-12, day, hour, minute, second).
 * Submit hands the chosen time, kept inside the range, to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
    }

    public void show() {
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);

        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button(options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(new CancelClick());
        TextView title = new TextView(options.context);
        title.setText(options.textContentTitle);
        title.setTextSize(options.textSizeTitle);
        title.setTextColor(options.textColorTitle);
        title.setGravity(Gravity.CENTER);
        Button submit = button(options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(new SubmitClick());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(options.context);
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        // The month and day wheels always run 1-12 and 1-31 in this stub, and the range is applied
        // only on submit. The real picker fits the day wheel to the month's length and narrows the
        // month and day wheels at the start and end of the range.
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                NumberPicker wheel = new NumberPicker(options.context);
                wheel.setMinValue(min[i]);
                wheel.setMaxValue(max[i]);
                wheel.setWrapSelectorWheel(options.cyclic);
                wheel.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                wheels[i] = wheel;
            }
        }
        root.addView(row);

        dialog = new Dialog(options.context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        // This stub always shows a Dialog, which it pins to the bottom when isDialog is false. In
        // that mode the real picker adds its view to the activity's decor view instead of opening
        // a dialog.
        if (!options.isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private Button button(String text, int color) {
        Button button = new Button(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setBackgroundColor(0);
        return button;
    }

    /** The wheels' time; fields without a wheel keep the start date's value. */
    private Calendar picked() {
        Calendar c = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int day = wheels[2] != null ? wheels[2].getValue() : c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (options.startDate != null && c.before(options.startDate)) {
            c = options.startDate;
        } else if (options.endDate != null && c.after(options.endDate)) {
            c = options.endDate;
        }
        return c;
    }

    private class SubmitClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(picked().getTime(), null);
            }
        }
    }

    private class CancelClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
}
