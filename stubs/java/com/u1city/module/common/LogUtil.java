// Stand-in for the maker framework's log helper, over android.util.Log.
package com.u1city.module.common;

import android.util.Log;

import com.u1city.module.config.Constants;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        debug(Constants.LOG_TAG, message);
    }

    public static void e(String message) {
        e(Constants.LOG_TAG, message);
    }
}
