/*
 * Writes a string under the key "home" in the private "json_cache" preferences through one shared
 * instance that holds no state. Each save replaces the previous text, and apply commits it to disk
 * in the background.
 */
package app.valrelin.a15912.cache;

import android.content.Context;

import app.valrelin.a15912.core.App;

/**
 * Keeps the Result text of the last home answer in preferences.
 */
public class JsonCacheStore {
    private static final JsonCacheStore INSTANCE = new JsonCacheStore();

    public static JsonCacheStore getInstance() {
        return INSTANCE;
    }

    public void save(String json) {
        App.getAppContext().getSharedPreferences("json_cache", Context.MODE_PRIVATE).edit().putString("home", json).apply();
    }
}
