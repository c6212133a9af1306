// Stand-in for the maker framework's HTTP envelope: {"Code","Message","Result"[,"Total"]} as the server answers it.
package com.u1city.module.http;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** One server answer; Result may be JSON text or a JSON value. */
public class HttpResult {
    public static final String SUCCESS = "000";
    public static final String BUSINESS_ERROR = "001";

    private final JSONObject envelope;

    public HttpResult(JSONObject envelope) {
        this.envelope = envelope;
    }

    public boolean isSuccess() {
        return SUCCESS.equals(getCode());
    }

    public boolean isBusinessError() {
        return BUSINESS_ERROR.equals(getCode());
    }

    public String getCode() {
        return envelope.optString("Code");
    }

    public String getMessage() {
        return envelope.optString("Message");
    }

    /** Result as text: a string as it is, a JSON value as its JSON text. */
    public String getData() {
        Object result = envelope.opt("Result");
        return result == null || result == JSONObject.NULL ? "" : result.toString();
    }

    /** Result as an object, parsed once more when the server sent it as text. */
    public JSONObject getJsonObject() throws JSONException {
        Object result = envelope.opt("Result");
        if (result instanceof JSONObject) {
            return (JSONObject) result;
        }
        return (JSONObject) new JSONTokener(getData()).nextValue();
    }

    public String getString(String key) throws JSONException {
        return getJsonObject().getString(key);
    }

    public int getInt(String key) throws JSONException {
        return getJsonObject().getInt(key);
    }

    public double getDouble(String key) throws JSONException {
        return getJsonObject().getDouble(key);
    }

    /** The list total beside Result, else Result's own total. */
    public int getTotal() {
        if (envelope.has("Total")) {
            return envelope.optInt("Total");
        }
        try {
            return getJsonObject().optInt("total");
        } catch (Exception e) {
            return 0;
        }
    }
}
