// Stand-in for the maker framework's raw-JSON callback: hands the server's whole answer to the hooks as a JSONObject.
package com.u1city.module.http;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonResponseCallback implements Response.Listener<String>, Response.ErrorListener {
    private final Context context;

    public JsonResponseCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract void onSuccess(JSONObject response);

    public abstract void onError(VolleyError error);

    @Override
    public void onResponse(String body) {
        try {
            onSuccess(new JSONObject(body));
        } catch (JSONException e) {
            onError(new VolleyError(e));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        onError(error);
    }
}
