/*
 * Static app settings backed by the private "guider" preferences. The signed-in guider is cached
 * in a static field and read back lazily from its stored JSON. Shop settings and the running live
 * show are parsed with fastjson on every read and never cached. The base URL comes from the system
 * property app.server, with a local default.
 */
package app.valrelin.a15912.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import app.valrelin.a15912.R;
import app.valrelin.a15912.core.guider.GuiderInfo;
import app.valrelin.a15912.model.javabean.liveShow.LiveTaskBean;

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
        // A missing key leaves the guider null rather than failing; stored text is parsed into a
        // GuiderInfo through its setters.
        GuiderInfo = json == null ? null : JSON.parseObject(json, GuiderInfo.class);
    }

    public static boolean isLoggedIn(Context context) {
        if (GuiderInfo == null) {
            // Restores only while the field is null, so with no guider stored every call costs a
            // preferences read.
            restoreGuider();
        }
        return GuiderInfo != null;
    }

    /** What the shop calls its guiders. */
    public static String getGuiderTitle(Context context) {
        return context.getString(R.string.guider_title);
    }

    /** The page of the shop's current activity, as the station profile gives it. */
    public static String ldyHtml5Url;

    public static void setLdyHtml5Url(String url) {
        ldyHtml5Url = url;
    }

    /** The picture shared when a share has none of its own. */
    public static String getDefaultLogo() {
        // With the property unset, this is the local default address followed by
        // "/images/logo.png".
        return getBaseUrl() + "/images/logo.png";
    }

    private static SharedPreferences prefs() {
        return App.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Whether the guider's WeChat public account is bound (1) or not (0), as the home last said. */
    public static void setWechatBound(int bound) {
        prefs().edit().putInt("wechatBound", bound).apply();
    }

    /** The shop settings that sign-in stored as JSON under "shopConfig", or null. */
    public static ShopConfig getShopConfig() {
        String json = prefs().getString("shopConfig", null);
        return json == null ? null : JSON.parseObject(json, ShopConfig.class);
    }

    /** The live show the guider started and has not ended (stored under "liveTask"), or null. */
    public static LiveTaskBean getLiveTask() {
        String json = prefs().getString("liveTask", null);
        return json == null ? null : JSON.parseObject(json, LiveTaskBean.class);
    }

    /** Stores the running live show; null forgets it. */
    public static void setLiveTask(LiveTaskBean task) {
        // Storing null under a key removes it in SharedPreferences, so getLiveTask returns null
        // afterwards.
        prefs().edit().putString("liveTask", task == null ? null : JSON.toJSONString(task)).apply();
    }

    /** Shop settings; flags are "1" when on. */
    public static class ShopConfig {
        private String isOpenThreeLevelDist;

        public String getIsOpenThreeLevelDist() {
            return isOpenThreeLevelDist;
        }

        public void setIsOpenThreeLevelDist(String isOpenThreeLevelDist) {
            this.isOpenThreeLevelDist = isOpenThreeLevelDist;
        }
    }
}
