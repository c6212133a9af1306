// Stand-in for the maker framework's month picker: a dialog with a year list and a month list.
package com.u1city.androidframe.customView.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.u1city.androidframe.customView.picker.listener.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Years run from two years back to this year, months from "1月" to "12月"; it opens on this year
 * and the given month (1-12). OK hands the picked texts to the listener.
 */
public class MonthPicker extends Dialog {
    private final PickerView yearPicker;
    private final PickerView monthPicker;
    private OnDateSelectedListener listener;

    public MonthPicker(Activity context, int month) {
        super(context);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<String>();
        for (int y = year - 2; y <= year; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<String>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        yearPicker = new PickerView(context);
        yearPicker.setData(years);
        yearPicker.setSelected(years.size() - 1);
        monthPicker = new PickerView(context);
        monthPicker.setData(months);
        monthPicker.setSelected(month - 1);
        LinearLayout lists = new LinearLayout(context);
        lists.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        lists.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new OkClick());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(lists, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(ok);
        setContentView(root);
    }

    public void setOnPickListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private class OkClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            dismiss();
            if (listener != null) {
                listener.onSelected(yearPicker.getSelectedText(), monthPicker.getSelectedText());
            }
        }
    }
}
