// Stand-in for Android-PickerView 4.x's picker settings, filled by TimePickerBuilder and read by TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings of one time picker. */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second are picked. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Empty cancel or confirm texts give blank buttons here; the real picker shows its built-in
     * labels instead.
     */
    public String textContentCancel = "";
    public String textContentConfirm = "";
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int bgColorTitle = Color.LTGRAY;
    public int bgColorWheel = Color.WHITE;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isDialog;
}
