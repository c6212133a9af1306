/*
 * Caches the last home answer and QR code answer as JSON text in the private "home_cache"
 * preferences. Each getInstance call makes a new light object, but all of them read and write the
 * same preferences file, so they share state. Each save overwrites its key, so the lists returned
 * hold at most one entry.
 */
package app.valrelin.a15912.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.valrelin.a15912.model.javabean.cache.HomePageCache;
import app.valrelin.a15912.model.javabean.cache.TwoDimensionCodeCache;

/**
 * Keeps the last server answers the home screens show, so that they can be shown offline.
 */
public class HomeCacheManager {
    private static final String PREFS = "home_cache";
    private static final String KEY_TWO_DIMENSION_CODE = "twoDimensionCode";
    private static final String KEY_HOME = "newHomepageJson";

    private final SharedPreferences prefs;

    private HomeCacheManager(Context context) {
        // Keeping the application context means a manager made from an activity does not hold on
        // to that activity.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static HomeCacheManager getInstance(Context context) {
        return new HomeCacheManager(context);
    }

    public void saveTwoDimensionCode(JSONObject json) {
        // Stored as the object's text. apply updates the in-memory value at once and writes to
        // disk later, so a following get sees it.
        prefs.edit().putString(KEY_TWO_DIMENSION_CODE, json.toString()).apply();
    }

    /** The cached QR code answers, newest first; empty when none was received yet. */
    public List<TwoDimensionCodeCache> getTwoDimensionCache() {
        List<TwoDimensionCodeCache> caches = new ArrayList<TwoDimensionCodeCache>();
        String json = prefs.getString(KEY_TWO_DIMENSION_CODE, null);
        if (json != null) {
            caches.add(new TwoDimensionCodeCache(json));
        }
        return caches;
    }

    public void save(JSONObject homeJson) {
        prefs.edit().putString(KEY_HOME, homeJson.toString()).apply();
    }

    /** The cached home pages, latest first; empty before the first answer. */
    public List<HomePageCache> getCachedHomePages() {
        List<HomePageCache> pages = new ArrayList<HomePageCache>();
        String json = prefs.getString(KEY_HOME, null);
        if (json != null) {
            // The stored text is wrapped unparsed.
            HomePageCache page = new HomePageCache();
            page.setNewHomepageJson(json);
            pages.add(page);
        }
        return pages;
    }
}
