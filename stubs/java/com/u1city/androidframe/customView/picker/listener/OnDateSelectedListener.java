// Stand-in for the maker framework's month-picker callback.
package com.u1city.androidframe.customView.picker.listener;

public interface OnDateSelectedListener {
    /** Called with texts such as "2024年" and "3月". */
    void onSelected(String year, String month);
}
