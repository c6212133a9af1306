// Stand-in for the maker framework's JSON helper: turns JSON text into beans and bean lists (over fastjson).
package com.u1city.androidframe.utils.json;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses JSON text into beans. Beans fill through setters or public fields and need a no-argument
 * constructor.
 */
public class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    /** The bean the JSON object text describes, or null for empty text. */
    public <T> T fromJson(String json, Class<T> type) {
        return JSON.parseObject(json, type);
    }

    /** The beans the JSON array text describes; empty text gives an empty list. */
    public <T> List<T> fromJsonList(String json, Class<T> type) {
        List<T> list = JSON.parseArray(json, type);
        return list == null ? new ArrayList<T>() : list;
    }
}
