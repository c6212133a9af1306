/*
 * Reads the HttpResult's JSON object once, in the constructor, and keeps the rows as raw JSON text
 * for the caller to parse into whatever row type it needs.
 */
package app.valrelin.a15912.model.result;

import com.u1city.module.http.HttpResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A list answer read as its rows' JSON text ("content") and the count of all rows ("totalCount").
 */
public class TaskResult {
    private final String content;
    private final int totalCount;

    public TaskResult(HttpResult result) throws JSONException {
        JSONObject data = result.getJsonObject();
        // When content is absent the text is "[]", so parsing it gives an empty list.
        content = data.optString("content", "[]");
        // Reads 0 when totalCount is absent.
        totalCount = data.optInt("totalCount");
    }

    public String getContent() {
        return content;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
