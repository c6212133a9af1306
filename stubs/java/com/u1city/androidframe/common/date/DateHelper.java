// Stand-in for the maker framework's date helper: compares dates written in a pattern with now.
package com.u1city.androidframe.common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {
    private String pattern = "yyyy-MM-dd HH:mm:ss";

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    /** True when the date, read with the pattern, is still ahead of now; false if it can't be read. */
    public boolean isAfterNow(String date) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
