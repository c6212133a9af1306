// Stand-in for the maker framework's text helper: emptiness checks, null-safe text, URL encoding and time display.
package com.u1city.androidframe.common.text;

import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {

    private StringUtils() {
    }

    /** True for null, "" and blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** Shows the text in the view; null shows nothing. */
    public static void setText(TextView view, String text) {
        view.setText(nullToEmpty(text));
    }

    /** The text URL-encoded as UTF-8; null gives "". */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(nullToEmpty(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A time for display as "yyyy-MM-dd HH:mm": given as "yyyy-MM-dd HH:mm:ss" or as epoch
     * milliseconds. Other text is shown as it is; null gives "".
     */
    public static String formatTime(String time) {
        if (isEmpty(time)) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String value = time.trim();
        if (value.matches("\\d{10,}")) {
            return out.format(new Date(Long.parseLong(value)));
        }
        try {
            return out.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(value));
        } catch (ParseException e) {
            return time;
        }
    }
}
