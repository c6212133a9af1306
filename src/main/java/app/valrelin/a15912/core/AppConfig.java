package app.valrelin.a15912.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.guider.GuiderInfo;

/**
 * App settings and the signed-in guider. Sign-in writes the guider as JSON under
 * {@link #KEY_GUIDER} in the {@link #PREFS} preferences; the server address is the system
 * property app.server.
 */
public class AppConfig {
    public static final String PREFS = "guider";
    public static final String KEY_GUIDER = "guiderInfo";

    /** The signed-in guider, or null before sign-in. */
    public static GuiderInfo GuiderInfo;

    public static String getBaseUrl() {
        return System.getProperty("app.server", "http://localhost:8360");
    }

    /** Reads the signed-in guider back from the preferences that sign-in wrote. */
    public static void restoreGuider() {
        SharedPreferences prefs = App.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_GUIDER, null);
        GuiderInfo = json == null ? null : JSON.parseObject(json, GuiderInfo.class);
    }

    public static boolean isLoggedIn(Context context) {
        if (GuiderInfo == null) {
            restoreGuider();
        }
        return GuiderInfo != null;
    }

    /** What the shop calls its guiders. */
    public static String getGuiderTitle(Context context) {
        return context.getString(R.string.guider_title);
    }

    // guiderTalking
    /** The picture shared when a share has none of its own. */
    public static String getDefaultLogo() {
        return getBaseUrl() + "/images/logo.png";
    }
}
