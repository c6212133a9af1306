/*
 * Wraps one server answer without throwing. A null answer, or a Result that is neither an object
 * nor parseable object text, becomes an empty object, so every read falls back to "" or 0.
 */
package app.valrelin.a15912.model.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a raw server answer {"Code","Message","Result"}: Code "000" is success, and getString /
 * getInt read keys of Result, which may be an object or JSON text holding one.
 */
public class TwoDimensionCodeBean {
    private static final String SUCCESS = "000";

    private final JSONObject json;
    private final JSONObject result;

    public TwoDimensionCodeBean(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
        this.result = readResult(this.json);
    }

    private static JSONObject readResult(JSONObject json) {
        Object value = json.opt("Result");
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof String) {
            try {
                // For example, a Result of "{\"count\":3}" parses here, and getInt("count") then
                // gives 3.
                return new JSONObject((String) value);
            } catch (JSONException e) {
                // Result text that holds no object has no keys.
            }
        }
        return new JSONObject();
    }

    public boolean isSuccess() {
        // Code must be the text "000". A missing Code gives "" and a numeric one turns into text
        // such as "0", so both count as failure.
        return SUCCESS.equals(json.optString("Code"));
    }

    public boolean isFailed() {
        return !isSuccess();
    }

    public String getMessage() {
        return json.optString("Message");
    }

    public String getString(String key) {
        return result.optString(key);
    }

    public int getInt(String key) {
        return result.optInt(key);
    }
}
