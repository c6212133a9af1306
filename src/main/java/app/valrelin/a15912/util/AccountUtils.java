/*
 * Reads and writes two values in the private "account" preferences file. The chat flag always goes
 * through the application context, while the guider code uses whatever context the caller passes,
 * yet both reach the same file.
 */
package app.valrelin.a15912.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.valrelin.a15912.core.App;

/**
 * Flags of the signed-in account, kept in preferences: the guider code, and whether the chat
 * service is set up (chat stays disabled until it is).
 */
public class AccountUtils {
    private static final String PREFS = "account";
    private static final String KEY_GUIDER_CODE = "guiderCode";
    private static final String KEY_SERVICE_ENABLED = "serviceEnabled";

    private AccountUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isChatDisabled() {
        // A flag that was never saved reads false, so chat counts as disabled until
        // setServiceEnabled(true) runs.
        return !prefs(App.getAppContext()).getBoolean(KEY_SERVICE_ENABLED, false);
    }

    public static void setServiceEnabled(boolean enabled) {
        // apply writes to disk in the background, but the next read sees the new value at once.
        prefs(App.getAppContext()).edit().putBoolean(KEY_SERVICE_ENABLED, enabled).apply();
    }

    /** The stored guider code, or "" before one is saved. */
    public static String getGuiderCode(Context context) {
        return prefs(context).getString(KEY_GUIDER_CODE, "");
    }

    public static void saveGuiderCode(Context context, String code) {
        prefs(context).edit().putString(KEY_GUIDER_CODE, code).apply();
    }
}
