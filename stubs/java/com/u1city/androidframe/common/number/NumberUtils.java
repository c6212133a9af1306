// Stand-in for the maker framework's number parsing helper: text to numbers, 0 (or the given default) when the text is no number.
package com.u1city.androidframe.common.number;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static int toInt(String text) {
        return toInt(0, text);
    }

    /** The whole-number value of the text ("12", "12.0"), or def when it is no number. */
    public static int toInt(int def, String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            try {
                return (int) Double.parseDouble(text.trim());
            } catch (RuntimeException e2) {
                return def;
            }
        }
    }

    public static long toLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (RuntimeException e) {
            return (long) toDouble(text);
        }
    }

    public static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
